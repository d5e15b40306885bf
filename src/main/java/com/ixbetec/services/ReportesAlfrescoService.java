/*
 * Offers two JSON summary endpoints and three file-download endpoints under /reportes. The
 * summaries delegate to ReportesAlfrescoDao and print and wrap errors the way the list services
 * do. Each download takes two date strings from the path, stamps the request with the current time
 * in milliseconds, constructs a report object from that stamp and the dates, and then answers with
 * the file whose name begins with the same stamp. The report object is constructed before the File
 * is built, so an exception from it ends the request before any response exists.
 */
package com.ixbetec.services;

import com.ixbetec.services.dao.ReportesAlfrescoDao;
import com.ixbetec.services.model.ReporteTotalDocuentos;
import com.ixbetec.services.model.ReporteTotalDocuentosPais;
import com.ixbetec.services.utilidades.Utilidades;
import com.ixbetec.services.utilidades.VReporteJasper;
import com.ixbetec.services.utilidades.VReporteJasperFlujoTrabajo;
import com.ixbetec.services.utilidades.VReporteJasperHistorico;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.ResponseBuilder;

@Path("/reportes")
public class ReportesAlfrescoService {

	/**
	 * Reporte Total Documentos Por Tipo de Documento
	 */
	@GET
	@Path("/totalPorDocumento")
	@Produces(MediaType.APPLICATION_JSON)
	public List<ReporteTotalDocuentos> getReporteTotalDocuentos() {
		ReportesAlfrescoDao dao = new ReportesAlfrescoDao();
		List<ReporteTotalDocuentos> reporteTotalDocuentosList = new ArrayList<ReporteTotalDocuentos>();
		try {
			// A failed query is printed and answered as a server error.
			reporteTotalDocuentosList = dao.getReporteTotalDocumentos();
		} catch (Exception e) {
			System.out.println("Error web service ReportesAlfrescoService.getReporteTotalDocuentos ********************************************");
			e.printStackTrace();
			System.out.println("***********************************************************************");
			// A failed query is wrapped so the client receives HTTP 500.
			throw new WebApplicationException(e);
		}
		return reporteTotalDocuentosList;
	}
	
	
	/*
	 * Reporte Total Documentos Por Tipo de Documento Cruzado Con Pais
	 */
	@GET
	@Path("/totalPorDocumentoPais")
	@Produces(MediaType.APPLICATION_JSON)
	public List<ReporteTotalDocuentosPais> getReporteTotalDocuentosPais() {
		ReportesAlfrescoDao dao = new ReportesAlfrescoDao();
		List<ReporteTotalDocuentosPais> reporteTotalDocuentosListPais = new ArrayList<ReporteTotalDocuentosPais>();
		try {
			// Handled like the per-document summary: a failure prints its stack trace and reaches
			// the client as HTTP 500.
			reporteTotalDocuentosListPais = dao.getReporteTotalDocumentosPais();
		} catch (Exception e) {
			System.out.println("Error web service ReportesAlfrescoService.getReporteTotalDocuentosPais ********************************************");
			e.printStackTrace();
			System.out.println("***********************************************************************");
			throw new WebApplicationException(e);
		}
		return reporteTotalDocuentosListPais;
	}

	/*
	 * Descarga reporte por fecha Estados
	 */
	@GET
    @Path("/reporteEstados/{fechaInicialG}/{fechaFinalG}")
    @Produces("application/octet-stream")
    public Response getFile(@PathParam("fechaInicialG") String fechaInicialG,@PathParam("fechaFinalG") String fechaFinalG) throws Exception {
	    // One Date instance feeds both the stamp passed to VReporteJasper and the file name
	    // prefix, so the two always carry the same millisecond value.
	    Date fechaHoy = new Date();
	    Long consecutivo = fechaHoy.getTime();
	    // The date strings are passed on exactly as received, with no parsing here. Exceptions
	    // from this step leave through the method's throws clause, without the print-and-wrap that
	    // the JSON endpoints use.
	    new VReporteJasper(fechaHoy.getTime(), fechaInicialG, fechaFinalG);
	    String reportePath = Utilidades.cargarPropiedad("reportes.path");
		String reporteFile = consecutivo + "_" + Utilidades.cargarPropiedad("reportes.reporteEstados");
		
		// The directory and file name are joined with no separator added, so reportes.path must
		// end with one. For example, stamp 1000 and a configured name a.pdf give the file name
		// 1000_a.pdf inside that directory.
		String filePath = reportePath + reporteFile;
		File file = new File(filePath);

		// Given a File, Response.ok lets the JAX-RS runtime stream its bytes; the attachment
		// disposition makes browsers save it under the stamped name instead of showing it.
		ResponseBuilder response = Response.ok(file);
		response.header("Content-Disposition",
				"attachment; filename=" + file.getName());
		return response.build();
    }
	
	/*
	 * Descarga reporte por fecha Flujo Trabajo 
	 */
	@GET
    @Path("/reporteFlujoTrabajo/{fechaInicial}/{fechaFinal}")
    @Produces("application/octet-stream")
    public Response getFileFlujo(@PathParam("fechaInicial") String fechaInicial,@PathParam("fechaFinal") String fechaFinal) throws Exception {
	    Date fechaHoy = new Date();
	    Long consecutivo = fechaHoy.getTime();
	    // Follows the same steps as getFile, but uses VReporteJasperFlujoTrabajo and the
	    // reportes.reporteEstados2 file name, still under reportes.path.
	    new VReporteJasperFlujoTrabajo(fechaHoy.getTime(), fechaInicial, fechaFinal);
	    String reportePath = Utilidades.cargarPropiedad("reportes.path");
		String reporteFile = consecutivo + "_" + Utilidades.cargarPropiedad("reportes.reporteEstados2");
		
		String filePath = reportePath + reporteFile;
		File file = new File(filePath);

		ResponseBuilder response = Response.ok(file);
		response.header("Content-Disposition",
				"attachment; filename=" + file.getName());
		return response.build();
    }

	/*
	 * Descarga reporte Historico por fecha
	 */
	@GET
    @Path("/reporteHistorico/{fechaInicialH}/{fechaFinalH}")
	@Produces("application/octet-stream")
    public Response getHistorico(@PathParam("fechaInicialH") String fechaInicialH,@PathParam("fechaFinalH") String fechaFinalH) throws Exception {
		
	    Date fechaHoy = new Date();
	    Long consecutivo = fechaHoy.getTime();
	    // Unlike the other two downloads, this file is looked up under reportes.pathHistorico, so
	    // that property also needs a trailing separator.
	    new VReporteJasperHistorico(fechaHoy.getTime(), fechaInicialH, fechaFinalH);
	    String reportePath = Utilidades.cargarPropiedad("reportes.pathHistorico");
		String reporteFile = consecutivo + "_" + Utilidades.cargarPropiedad("reportes.reporteHistorico");
		
		String filePath = reportePath + reporteFile;
		File file = new File(filePath);

		ResponseBuilder response = Response.ok(file);
		response.header("Content-Disposition",
				"attachment; filename=" + file.getName());
		
		return response.build();
    }

	/*
	 * Crear reportes Jasper Estados
	 */
	public void crearReporte(Long consecutivo, String fechaInicialG, String fechaFinalG) {
		// Without an HTTP method annotation this is a plain public method, not an endpoint.
		// Exceptions are printed and swallowed, so the caller cannot tell whether construction
		// succeeded.
		try {
			new VReporteJasper(consecutivo, fechaInicialG, fechaFinalG);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
}
