/*
 * Writes an XLS report of a database view to a file with DynamicReports, in the same way as
 * VReporteJasper but with other views, columns and file name. Each constructor opens its own
 * DaoFacade on the Alfresco properties and builds the file name from reportes.path, the
 * consecutivo and the reportes.reporteEstados2 property. It then exports either all of
 * v_reporte_aprobacion or the rows of v_reporte_aprobacion_filtro whose fecha_inicia lies between
 * two strings.
 */
package com.ixbetec.services.utilidades;

import java.sql.Connection;
import java.sql.Statement;

import net.sf.dynamicreports.jasper.builder.export.JasperXlsExporterBuilder;
import net.sf.dynamicreports.report.builder.DynamicReports;
import net.sf.dynamicreports.report.builder.datatype.DataTypes;
import net.sf.dynamicreports.report.exception.DRException;

public class VReporteJasperFlujoTrabajo {
	private String reportePath;
	private String reporteFile;

	/**
	 * Export errors are printed and rethrown, so returning normally means the file exists.
	 */
	public VReporteJasperFlujoTrabajo(Long consecutivo) throws Exception {

		DaoFacade dao = new DaoFacade();
		try {
			// Must come before init so that the postgres.alfresco.* keys are the ones read.
			dao.setALFRESCOBD(true);
			dao.init();
			Connection conn = dao.getConexion();
			reportePath = Utilidades.cargarPropiedad("reportes.path");
			// For consecutivo 7 and a property value of flujo.xls the name is 7_flujo.xls. Both
			// constructors produce the same name for the same consecutivo.
			reporteFile = consecutivo
					+ "_"
					+ Utilidades
							.cargarPropiedad("reportes.reporteEstados2");
			JasperXlsExporterBuilder xlsExporter = DynamicReports.export
					.xlsExporter(reportePath + reporteFile)
					.setDetectCellType(true).setIgnorePageMargins(true)
					.setWhitePageBackground(false)
					.setRemoveEmptySpaceBetweenColumns(true);

			// There are eight columns, all typed as text. The Estados header reads the view column
			// estado, singular, unlike the estados field used in VReporteJasper.
			DynamicReports.report().addProperty("net.sf.jasperreports.export.xls.freeze.row",
					"2").ignorePageWidth().ignorePagination()
					.columns(
							DynamicReports.col.column("Id", "id", DataTypes.stringType()),
							DynamicReports.col.column("Numero Documento", "numero_documento",
									DataTypes.stringType()),
							DynamicReports.col.column("Estados", "estado", DataTypes.stringType()),
							DynamicReports.col.column("Descripcion", "descripcion",
									DataTypes.stringType()),
							DynamicReports.col.column("Asignado y aprobador", "aprobador",
									DataTypes.stringType()),
							DynamicReports.col.column("Fecha Inicia", "fecha_inicia",
									DataTypes.stringType()),
							DynamicReports.col.column("Fecha Fin", "fecha_fin", DataTypes.stringType()),
							DynamicReports.col.column("Fecha Vencimiento", "fecha_vencimiento",
									DataTypes.stringType()))

					.setDataSource("SELECT * from v_reporte_aprobacion", conn)
					.toXls(xlsExporter);
		} catch (DRException e) {
			e.printStackTrace();
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			// The cast picks the Statement overload, so conx is handed to Conexiones and closed;
			// this runs after an error too.
			dao.cerrarConexion((Statement) null);
		}
	}

	/**
	 * The bounds are used unchanged apart from quote doubling, so their format must be one the
	 * database can compare with fecha_inicia.
	 */
	public VReporteJasperFlujoTrabajo(Long consecutivo,
			String fechaInicial, String fechaFinal)
			throws Exception {

		DaoFacade dao = new DaoFacade();
		try {
			dao.setALFRESCOBD(true);
			dao.init();
			Connection conn = dao.getConexion();
			reportePath = Utilidades.cargarPropiedad("reportes.path");
			reporteFile = consecutivo
					+ "_"
					+ Utilidades
							.cargarPropiedad("reportes.reporteEstados2");

			JasperXlsExporterBuilder xlsExporter = DynamicReports.export
					.xlsExporter(reportePath + reporteFile)
					.setDetectCellType(true).setIgnorePageMargins(true)
					.setWhitePageBackground(false)
					.setRemoveEmptySpaceBetweenColumns(true);

			// The bounds pass through escaparLiteral before they are quoted, and BETWEEN keeps
			// rows equal to either bound.
			DynamicReports.report().addProperty("net.sf.jasperreports.export.xls.freeze.row",
					"2").ignorePageWidth().ignorePagination()
					.columns(
							DynamicReports.col.column("Id", "id", DataTypes.stringType()),
							DynamicReports.col.column("Numero Documento", "numero_documento",
									DataTypes.stringType()),
							DynamicReports.col.column("Estados", "estado", DataTypes.stringType()),
							DynamicReports.col.column("Descripcion", "descripcion",
									DataTypes.stringType()),
							DynamicReports.col.column("Asignado y aprobador", "aprobador",
									DataTypes.stringType()),
							DynamicReports.col.column("Fecha Inicia", "fecha_inicia",
									DataTypes.stringType()),
							DynamicReports.col.column("Fecha Fin", "fecha_fin", DataTypes.stringType()),
							DynamicReports.col.column("Fecha Vencimiento", "fecha_vencimiento",
									DataTypes.stringType()))

					.setDataSource(
							"SELECT * from v_reporte_aprobacion_filtro where fecha_inicia  BETWEEN '"
									+ escaparLiteral(fechaInicial) + "' AND  '" + escaparLiteral(fechaFinal)
									+ "'", conn).toXls(xlsExporter);
		} catch (DRException e) {
			e.printStackTrace();
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			dao.cerrarConexion((Statement) null);
		}
	}

	/*
	 * Duplica las comillas simples para usar el valor dentro de un literal SQL
	 */
	private static String escaparLiteral(String valor) {
		// a'b becomes a''b. A null bound appears as the text null between the quotes.
		return valor == null ? null : valor.replace("'", "''");
	}

}
