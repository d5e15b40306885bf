package com.ixbetec.services;

import com.ixbetec.services.utilidades.Utilidades;

import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;

/**
 * Filas de prueba (ids que empiezan con "prueba") puestas con JDBC en las bases de configuracion.properties.
 */
public class BaseDatosPrueba {

	/** base es "postgres" (usuariospyc) o "postgres.alfresco". */
	static Connection conectar(String base) throws Exception {
		return DriverManager.getConnection(Utilidades.cargarPropiedad(base + ".url"),
				Utilidades.cargarPropiedad(base + ".userName"), Utilidades.cargarPropiedad(base + ".password"));
	}

	static void ejecutar(String base, String sql, Object... valores) throws Exception {
		try (Connection conn = conectar(base); PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < valores.length; i++) {
				ps.setObject(i + 1, valores[i]);
			}
			ps.execute();
		}
	}

	/** Los elementos de prueba de la lista, en su orden, cada uno como texto. */
	static <T> List<String> dePrueba(List<T> lista, Function<T, String> campos) {
		return lista.stream().map(campos).filter(s -> s.startsWith("prueba")).collect(Collectors.toList());
	}

	/** Las celdas de cada fila del XLS, unidas con "|"; el archivo se borra despues de leerlo. */
	static List<String> leerYBorrar(File xls) throws Exception {
		List<String> filas = new ArrayList<String>();
		DataFormatter formato = new DataFormatter();
		try (FileInputStream entrada = new FileInputStream(xls); HSSFWorkbook libro = new HSSFWorkbook(entrada)) {
			for (Row fila : libro.getSheetAt(0)) {
				List<String> celdas = new ArrayList<String>();
				for (Cell celda : fila) {
					celdas.add(formato.formatCellValue(celda));
				}
				filas.add(String.join("|", celdas));
			}
		}
		xls.delete();
		return filas;
	}
}
