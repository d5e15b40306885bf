package com.ixbetec.services.utilidades;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.sql.Clob;
import java.sql.SQLException;
import java.util.List;

public class Utilidades {

	public boolean CVJBD;
	public boolean ALFRESCOBD;

	/*
	 * Configuración driver de BD usuariospyc
	 */
	public static final String driverNameCVJBD = "org.postgresql.Driver";
	public final String urlCVJBD = "jdbc:postgresql://203.0.113.10:5432/usuariospyc";
	public final String userNameCVJBD = "postgres";
	public final String passwordCVJBD = "";

	public final String driverNameALFRESCOBD = "org.postgresql.Driver";
	public final String urlCVALFRESCOBD = "jdbc:postgresql://203.0.113.10:5432/usuariospyc";
	public final String userNameALFRESCOBD = "postgres";
	public final String passwordALFRESCOBD = "";

	public Utilidades() {
		super();

	}

	/**
	 * Devuelve el estado del boolean isCvjbd()
	 * 
	 * @return the cvjbd
	 */
	public boolean isCvjbd() {
		return this.CVJBD;
	}

	/**
	 * Devuelve el estado del boolean isAlfrescobd()
	 * 
	 * @return the alfrescobd
	 */
	public boolean isAlfrescobd() {
		return this.ALFRESCOBD;
	}

	/**
	 * Returns null for a missing key after printing a "file.not.found" stack trace; that exception
	 * never leaves this method.
	 */
	public static String cargarPropiedad(String key) {
		String msg = LoaderResourceElements.getInstance().getPropiedad(key);
		try {
			if (msg == null) {
				throw new Exception("file.not.found");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return msg;
	}
	
	/**
	 * Splits the property on commas. Any failure, including a missing key, is printed and null is
	 * returned.
	 */
	public static List<Long> cargarPropiedadList(String key) {
		List<Long> msg = null;
		try {
			msg = LoaderResourceElements.getInstance().getListProperty(key,",");
			if (msg == null) {
				throw new Exception("file.not.found");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return msg;
	}

	/**
	 * Only the exact string "S" is true; "s" or "SI" give false, and null throws
	 * NullPointerException.
	 */
	public static boolean isTrueFalse(String valor) {
		if (valor.equals("S")) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Metodo que convierte un objeto CLOB de una base da dato en un String
	 * 
	 * @throws IOException
	 */
	public static String clobToString(Clob data) throws IOException {
		// Copied character by character, so line terminators stay: "a\nb" stays "a\nb". On a read
		// error the text gathered so far is returned.
		StringBuilder sb = new StringBuilder();
		try {
			Reader reader = data.getCharacterStream();
			BufferedReader br = new BufferedReader(reader);
			int caracter;
			while (-1 != (caracter = br.read())) {
				sb.append((char) caracter);
			}
			br.close();
		} catch (SQLException e) {
			System.out.println("Error:: stringtoClob" + e.getMessage());
		} catch (IOException e) {
			System.out.println("Error:: stringtoClob" + e.getMessage());
		}
		return sb.toString();
	}

}
