/*
 * Writes an XLS report of a database view to a file through DynamicReports, and the object exists
 * only for that side effect. Each constructor opens its own DaoFacade on the Alfresco properties
 * and builds the file name from reportes.path, the consecutivo and the reportes.reporteEstados
 * property. It then configures one exporter and one report and runs the report over the view on
 * that connection. The one-argument form exports all of v_reporte_general3; the three-argument
 * form exports the v_reporte_general5 rows whose fecha_creacion lies between two strings, with
 * extra columns.
 */
package com.ixbetec.services.utilidades;

import java.sql.Connection;
import java.sql.Statement;

import net.sf.dynamicreports.jasper.builder.export.JasperXlsExporterBuilder;
import net.sf.dynamicreports.report.builder.DynamicReports;
import net.sf.dynamicreports.report.builder.datatype.DataTypes;
import net.sf.dynamicreports.report.exception.DRException;

public class VReporteJasper {
	/**
	 * Taken verbatim from reportes.path and joined to reporteFile by plain concatenation, so the
	 * property needs its own trailing separator.
	 */
	private String reportePath;
	private String reporteFile;

	/**
	 * Only creating the DaoFacade is outside the try. Export errors are printed and rethrown, so the
	 * constructor returns normally only when the file was written.
	 */
	public VReporteJasper(Long consecutivo) throws Exception {

		DaoFacade dao = new DaoFacade();
		try {
			// Set before init; without it init leaves the driver, url, user and password null.
			dao.setALFRESCOBD(true);
			dao.init();
			// conn stays open through the export, which reads rows from it, and is released only
			// in finally.
			Connection conn = dao.getConexion();
			reportePath = Utilidades.cargarPropiedad("reportes.path");
			// For example, consecutivo 7 and a property value of estados.xls give 7_estados.xls. A
			// null consecutivo or a missing property each appears as the text null in the name.
			reporteFile = consecutivo
					+ "_"
					+ Utilidades
							.cargarPropiedad("reportes.reporteEstados");

			// Only collects exporter settings; the file is written when toXls runs with this
			// exporter.
			JasperXlsExporterBuilder xlsExporter = DynamicReports.export
					.xlsExporter(reportePath + reporteFile)
					.setDetectCellType(true).setIgnorePageMargins(true)
					.setWhitePageBackground(false)
					.setRemoveEmptySpaceBetweenColumns(true);

			// freeze.row set to 2 keeps the first row, the column headers, fixed while scrolling.
			// ignorePagination puts every row on one page, so the headers appear once, and
			// ignorePageWidth lets the columns run past a page width. Each column's second
			// argument must match a column name of the view, because values are fetched by that
			// name, and every column is typed as a string.
			DynamicReports.report()
					.addProperty(
							"net.sf.jasperreports.export.xls.freeze.row", "2")
					.ignorePageWidth().ignorePagination()
					.columns(
							DynamicReports.col.column("Carpeta", "carpeta", DataTypes.stringType()),
							DynamicReports.col.column("Id", "id", DataTypes.stringType()),
							DynamicReports.col.column("Numero Documento", "numero_documento",
							DataTypes.stringType()),
							DynamicReports.col.column("Pais", "pais", DataTypes.stringType()),
							DynamicReports.col.column("Cliente", "codigo_cliente",
									DataTypes.stringType()),
							DynamicReports.col.column("Proveedor", "nombre_proveedor",
									DataTypes.stringType()),
							DynamicReports.col.column("Tipo Documento", "tipo_documento",
									DataTypes.stringType()),
							DynamicReports.col.column("Estados", "estados", DataTypes.stringType()),
							DynamicReports.col.column("Nota proceso", "notaproceso",
									DataTypes.stringType()),
							DynamicReports.col.column("Numero Sap", "numero_sap",
									DataTypes.stringType()),
							DynamicReports.col.column("Numero Radicado", "numero_radicado",
									DataTypes.stringType()),

							DynamicReports.col.column("Validador", "validador", DataTypes.stringType()),
							DynamicReports.col.column("Fecha Validacion", "fecha_validacion",
									DataTypes.stringType()),
							DynamicReports.col.column("Motivo Rechazo", "motivo_rechazo",
									DataTypes.stringType()),
							DynamicReports.col.column("Creador", "audit_creator",
									DataTypes.stringType()),
							DynamicReports.col.column("Fecha creacion", "fecha_creacion",
									DataTypes.stringType()),
							DynamicReports.col.column("Ultimo Modificador", "audit_modifier",
									DataTypes.stringType()),
							DynamicReports.col.column("Fecha ultima modificacion",
									"fecha_modificacion", DataTypes.stringType()),
							DynamicReports.col.column("Aprobador", "aprobador", DataTypes.stringType()),
							DynamicReports.col.column("Fecha Aprobacion", "fecha_aprobacion",
									DataTypes.stringType()),
							DynamicReports.col.column("HADE", "hade", DataTypes.stringType()),
							DynamicReports.col.column("Documento Original", "documentooriginal",
									DataTypes.stringType()), DynamicReports.col.column(
									"Periodo Contable", "periodo_contable",
									DataTypes.stringType()))
					.setDataSource("SELECT * from v_reporte_general3", conn)
					.toXls(xlsExporter);
		} catch (DRException e) {
			e.printStackTrace();
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			// The cast selects the Statement overload, so Conexiones closes conx. This also runs
			// after an export error.
			dao.cerrarConexion((Statement) null);
		}
	}

	/**
	 * Gives the same file name as the one-argument form for a given consecutivo, so both write to
	 * the same path.
	 */
	public VReporteJasper(Long consecutivo, String fechaInicialG,
			String fechaFinalG) throws Exception {

		DaoFacade dao = new DaoFacade();
		try {
			dao.setALFRESCOBD(true);
			dao.init();
			Connection conn = dao.getConexion();
			reportePath = Utilidades.cargarPropiedad("reportes.path");
			reporteFile = consecutivo
					+ "_"
					+ Utilidades
							.cargarPropiedad("reportes.reporteEstados");

			JasperXlsExporterBuilder xlsExporter = DynamicReports.export
					.xlsExporter(reportePath + reporteFile)
					.setDetectCellType(true).setIgnorePageMargins(true)
					.setWhitePageBackground(false)
					.setRemoveEmptySpaceBetweenColumns(true);

			// Adds Moneda, Asociacion, Validado, Contabilizado, Fecha Contabilizado and Pagina to
			// the columns of the unfiltered form, at the positions listed. The two bounds are
			// quoted into the SQL after escaparLiteral, and BETWEEN keeps rows equal to either
			// bound.
			DynamicReports.report()
					.addProperty(
							"net.sf.jasperreports.export.xls.freeze.row", "2")
					.ignorePageWidth()
					.ignorePagination()
					.columns(
							DynamicReports.col.column("Carpeta", "carpeta", DataTypes.stringType()),
							DynamicReports.col.column("Id", "id", DataTypes.stringType()),
							DynamicReports.col.column("Numero Documento", "numero_documento",
									DataTypes.stringType()),
							DynamicReports.col.column("Pais", "pais", DataTypes.stringType()),
							DynamicReports.col.column("Cliente", "codigo_cliente",
									DataTypes.stringType()),
							DynamicReports.col.column("Proveedor", "nombre_proveedor",
									DataTypes.stringType()),
							DynamicReports.col.column("Tipo Documento", "tipo_documento",
									DataTypes.stringType()),
							DynamicReports.col.column("Estados", "estados", DataTypes.stringType()),
							DynamicReports.col.column("Nota proceso", "notaproceso",
									DataTypes.stringType()),
							DynamicReports.col.column("Numero Sap", "numero_sap",
									DataTypes.stringType()),
							DynamicReports.col.column("Numero Radicado", "numero_radicado",
									DataTypes.stringType()),
							DynamicReports.col.column("Moneda", "moneda", DataTypes.stringType()),
							DynamicReports.col.column("Asociacion", "asociacion", DataTypes.stringType()),
							DynamicReports.col.column("Validado", "validado", DataTypes.stringType()),
							DynamicReports.col.column("Validador", "validador", DataTypes.stringType()),
							DynamicReports.col.column("Fecha Validacion", "fecha_validacion",
									DataTypes.stringType()),
							DynamicReports.col.column("Contabilizado", "contabilizado",
									DataTypes.stringType()),
							DynamicReports.col.column("Fecha Contabilizado",
									"fechacontabilizado", DataTypes.stringType()),
							DynamicReports.col.column("Motivo Rechazo", "motivo_rechazo",
									DataTypes.stringType()),
							DynamicReports.col.column("Creador", "audit_creator",
									DataTypes.stringType()),
							DynamicReports.col.column("Fecha creacion", "fecha_creacion",
									DataTypes.stringType()),
							DynamicReports.col.column("Ultimo Modificador", "audit_modifier",
									DataTypes.stringType()),
							DynamicReports.col.column("Fecha ultima modificacion",
									"fecha_modificacion", DataTypes.stringType()),
							DynamicReports.col.column("Aprobador", "aprobador", DataTypes.stringType()),
							DynamicReports.col.column("Fecha Aprobacion", "fecha_aprobacion",
									DataTypes.stringType()),
							DynamicReports.col.column("Pagina", "pagina", DataTypes.stringType()),
							DynamicReports.col.column("HADE", "hade", DataTypes.stringType()),
							DynamicReports.col.column("Documento Original", "documentooriginal",
									DataTypes.stringType()), DynamicReports.col.column(
									"Periodo Contable", "periodo_contable",
									DataTypes.stringType()))
					.setDataSource(
							"SELECT * from v_reporte_general5 where fecha_creacion BETWEEN '"
									+ escaparLiteral(fechaInicialG) + "' AND  '" + escaparLiteral(fechaFinalG)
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
		// Doubles each single quote so the value stays inside its literal: a'b becomes a''b. A
		// null is returned as null, which then appears as the text null between the quotes.
		return valor == null ? null : valor.replace("'", "''");
	}

}
