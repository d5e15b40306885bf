/*
 * Reads configuracion.properties from the classpath on the first getInstance call and answers
 * every later lookup from that one shared Properties. getInstance is synchronized, so concurrent
 * first calls build a single instance; a missing file or a load error becomes an
 * IllegalStateException and leaves instance null, so the next call tries again.
 */
package com.ixbetec.services.utilidades;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Lee las propiedades de configuracion.properties, en el classpath, una sola vez.
 */
public class LoaderResourceElements {
	private static final String ARCHIVO = "configuracion.properties";
	private static LoaderResourceElements instance;
	private final Properties propiedades = new Properties();

	private LoaderResourceElements() throws Exception {
		InputStream in = LoaderResourceElements.class.getClassLoader().getResourceAsStream(ARCHIVO);
		if (in == null) {
			throw new Exception("file.not.found: " + ARCHIVO);
		}
		try {
			propiedades.load(in);
		} finally {
			in.close();
		}
	}

	public static synchronized LoaderResourceElements getInstance() {
		if (instance == null) {
			try {
				instance = new LoaderResourceElements();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return instance;
	}

	public String getPropiedad(String key) {
		return propiedades.getProperty(key);
	}

	/*
	 * Divide el valor en el separador y convierte cada parte a Long
	 */
	public List<Long> getListProperty(String key, String separator) {
		String valor = propiedades.getProperty(key);
		if (valor == null) {
			return null;
		}
		List<Long> lista = new ArrayList<Long>();
		// split takes separator as a regex, so "|" must be passed as "\\|"; "1, 2" split on ","
		// gives 1 and 2 after trim, and a part that is not a number throws NumberFormatException.
		for (String parte : valor.split(separator)) {
			lista.add(Long.valueOf(parte.trim()));
		}
		return lista;
	}
}
