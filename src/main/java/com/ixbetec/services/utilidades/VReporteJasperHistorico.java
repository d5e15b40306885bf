package com.ixbetec.services.utilidades;

import static net.sf.dynamicreports.report.builder.DynamicReports.*;

import java.sql.Connection;
import java.sql.Statement;

import net.sf.dynamicreports.jasper.builder.export.JasperXlsExporterBuilder;
import net.sf.dynamicreports.report.exception.DRException;

/**
 * Each constructor does all the work: it queries v_historico and writes one XLS file named after
 * the consecutivo.
 */
public class VReporteJasperHistorico {
	
	private String reportePath;
	private String reporteFile;

	public VReporteJasperHistorico(Long consecutivo) throws Exception {
		DaoFacade dao=new DaoFacade();
		try {
			//inicio la clase nuevamente pero esta vez enfocado al Alfresco

			dao.setALFRESCOBD(true);
			dao.init();
			Connection conn=dao.getConexion();

			//obtener los datos del properties
			//path donde se generara el reporte
			reportePath = Utilidades.cargarPropiedad("reportes.pathHistorico");
			//nombre del reporte si se necesita variar
			reporteFile= consecutivo+"_"+Utilidades.cargarPropiedad("reportes.reporteHistorico");

            // No separator is added, so reportes.pathHistorico must end with one; consecutivo 15
            // and file "h.xls" give "<path>15_h.xls".
            JasperXlsExporterBuilder xlsExporter = export.xlsExporter(reportePath+reporteFile)
            		.setDetectCellType(true)
                    .setIgnorePageMargins(true)
                    .setWhitePageBackground(false)
                    .setRemoveEmptySpaceBetweenColumns(true);
        				
			// Field names must match the view's column names. Pagination is ignored so everything
			// lands on one sheet under a single header row, and that row stays frozen.
			report()
			.addProperty("net.sf.jasperreports.export.xls.freeze.row", "2")
			.ignorePageWidth()
			.ignorePagination() 
			.columns(
					/*************************** Contenido *****************************/
					col.column("Id", "id", type.stringType()),
					col.column("Usuario", "usuario", type.stringType()),
					col.column("Actividad", "files", type.stringType()),
					col.column("Fecha Inicio", "fecha_inicio",type.stringType()),	
		        	col.column("Fecha Fin", "fecha_fin",type.stringType())
		            )
				.setDataSource("SELECT * from v_historico",conn)
				.toXls(xlsExporter);

		} catch (DRException e) {
			// Errors are printed and rethrown, so callers know the file was not written.
			e.printStackTrace();
			throw e;
		}catch (Exception e){
			e.printStackTrace();
			throw e;
		}finally {
			dao.cerrarConexion((Statement) null);
		}
	}
	public VReporteJasperHistorico(Long consecutivo,String fechaInicialH,String fechaFinalH) throws Exception {
		DaoFacade dao=new DaoFacade();
		try {
			//inicio la clase nuevamente pero esta vez enfocado al Alfresco

			dao.setALFRESCOBD(true);
			dao.init();
			Connection conn=dao.getConexion();

			//obtener los datos del properties
			//path donde se generara el reporte
			reportePath = Utilidades.cargarPropiedad("reportes.pathHistorico");
			//nombre del reporte si se necesita variar
			reporteFile= consecutivo+"_"+Utilidades.cargarPropiedad("reportes.reporteHistorico");

            JasperXlsExporterBuilder xlsExporter = export.xlsExporter(reportePath+reporteFile)
            		.setDetectCellType(true)
                    .setIgnorePageMargins(true)
                    .setWhitePageBackground(false)
                    .setRemoveEmptySpaceBetweenColumns(true);

			//las fechas se envian como parametros de la consulta
			String fechaInicial = String.valueOf(fechaInicialH);
			// A null date becomes the text "null" here. JasperReports binds $P{} values as query
			// parameters, not pasted SQL.
			String fechaFinal = String.valueOf(fechaFinalH);
        				
			report()
			.addProperty("net.sf.jasperreports.export.xls.freeze.row", "2")
			.ignorePageWidth()
			.ignorePagination() 
			.columns(
					/*************************** Contenido *****************************/
					col.column("Id", "id", type.stringType()),
					col.column("Usuario", "usuario", type.stringType()),
					col.column("Actividad", "files", type.stringType()),
					col.column("Fecha Inicio", "fecha_inicio",type.stringType()),	
		        	col.column("Fecha Fin", "fecha_fin",type.stringType())
		            )
				.addParameter("fechaInicial", fechaInicial)
				.addParameter("fechaFinal", fechaFinal)
				.setDataSource("SELECT id,usuario,files,fecha_inicio,fecha_fin from v_historico where fecha BETWEEN $P{fechaInicial} AND  $P{fechaFinal}",conn)
				.toXls(xlsExporter);
		} catch (DRException e) {
			e.printStackTrace();
			throw e;
		}catch (Exception e){
			e.printStackTrace();
			throw e;
		}finally {
			// Runs even when init or the export fails.
			dao.cerrarConexion((Statement) null);
		}
	}

}
