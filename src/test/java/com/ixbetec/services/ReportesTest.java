/*
 * Tests ReportesAlfrescoService and the VReporteJasper, VReporteJasperFlujoTrabajo and
 * VReporteJasperHistorico constructors against the postgres.alfresco database. Before each test
 * every report table gets four prueba rows, two inside the date range the tests pass and two
 * outside, and afterwards all prueba rows are deleted. Downloads go through descargar and then
 * soloDentroDelRango; other tests cover the v_dias_estados totals, reports without dates, sessions
 * left open and failure when a table is renamed away.
 */
package com.ixbetec.services;

import static com.ixbetec.services.BaseDatosPrueba.conectar;
import static com.ixbetec.services.BaseDatosPrueba.dePrueba;
import static com.ixbetec.services.BaseDatosPrueba.ejecutar;
import static com.ixbetec.services.BaseDatosPrueba.leerYBorrar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixbetec.services.utilidades.Utilidades;
import com.ixbetec.services.utilidades.VReporteJasper;
import com.ixbetec.services.utilidades.VReporteJasperFlujoTrabajo;
import com.ixbetec.services.utilidades.VReporteJasperHistorico;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.ws.rs.core.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Totales por estado y reportes XLS de la base del gestor documental.
 */
public class ReportesTest {

	private static final String[] VISTAS = { "v_reporte_general3", "v_reporte_general5", "v_reporte_aprobacion",
			"v_reporte_aprobacion_filtro", "v_historico" };
	private final ReportesAlfrescoService servicio = new ReportesAlfrescoService();

	/** En cada vista de reportes, filas con id prueba + fecha; las de 2025 y julio quedan fuera del rango. */
	@Before
	public void insertarFilasDeReporte() throws Exception {
		// soloDentroDelRango needs both inner rows present and both outer ones absent, so leaving
		// off either bound of the filter fails the test.
		for (String fecha : Arrays.asList("2025-12-31", "2026-01-01", "2026-03-15", "2026-07-01")) {
			// The date is part of the id so the XLS text shows which rows passed the filter.
			String id = "prueba" + fecha;
			ejecutar("postgres.alfresco", "insert into v_reporte_general3 (id, carpeta, fecha_creacion) values (?, 'F', ?)", id, fecha);
			ejecutar("postgres.alfresco", "insert into v_reporte_general5 (id, carpeta, fecha_creacion) values (?, 'F', ?)", id, fecha);
			ejecutar("postgres.alfresco", "insert into v_reporte_aprobacion (id, estado, fecha_inicia) values (?, 'Aprobado', ?)", id, fecha);
			ejecutar("postgres.alfresco", "insert into v_reporte_aprobacion_filtro (id, estado, fecha_inicia) values (?, 'Aprobado', ?)", id, fecha);
			ejecutar("postgres.alfresco", "insert into v_historico (id, usuario, fecha) values (?, 'ana', ?)", id, fecha);
		}
	}

	@After
	public void borrarFilasDePrueba() throws Exception {
		for (String vista : VISTAS) {
			ejecutar("postgres.alfresco", "delete from " + vista + " where id like 'prueba%'");
		}
		ejecutar("postgres.alfresco", "delete from v_dias_estados where carpeta like 'prueba%'");
		ejecutar("postgres.alfresco", "delete from v_dias_estados_pais where carpeta like 'prueba%'");
	}

	@Test
	public void totalesPorDocumento() throws Exception {
		String sql = "insert into v_dias_estados values (?, ?, ?, ?)";
		// Count and dias differ in each row, 7 and 3, 2 and 10, so reading them from swapped
		// columns fails the assertion.
		ejecutar("postgres.alfresco", sql, "prueba1", "Aprobado", 7L, 3L);
		ejecutar("postgres.alfresco", sql, "prueba2", "Rechazado", 2L, 10L);
		assertEquals(Arrays.asList("prueba1|Aprobado|7|3", "prueba2|Rechazado|2|10"),
				dePrueba(servicio.getReporteTotalDocuentos(),
						r -> r.getCarpeta() + "|" + r.getEstado() + "|" + r.getTotaDocumentos() + "|" + r.getDias()));
	}

	@Test
	public void totalesPorDocumentoPais() throws Exception {
		String sql = "insert into v_dias_estados_pais values (?, ?, ?, ?)";
		ejecutar("postgres.alfresco", sql, "prueba1", "Aprobado", 5L, 1L);
		ejecutar("postgres.alfresco", sql, "prueba2", "Pendiente", 4L, 8L);
		assertEquals(Arrays.asList("prueba1|Aprobado|5|1", "prueba2|Pendiente|4|8"),
				dePrueba(servicio.getReporteTotalDocuentosPais(),
						r -> r.getCarpeta() + "|" + r.getEstado() + "|" + r.getTotaDocumentosPais() + "|" + r.getDias()));
	}

	/** Descarga, revisa el nombre del archivo y devuelve las filas del XLS. */
	private String descargar(Response respuesta, String nombre) throws Exception {
		assertEquals(200, respuesta.getStatus());
		// The entity must be a File; any other type makes the cast throw and the test fail.
		File archivo = (File) respuesta.getEntity();
		assertEquals("attachment; filename=" + archivo.getName(), respuesta.getHeaderString("Content-Disposition"));
		// The configured name is used inside a regex, so a dot in it matches any character; the
		// part before the underscore must be digits.
		assertTrue(archivo.getName().matches("\\d+_" + Utilidades.cargarPropiedad(nombre)));
		// Rows are joined with newlines so the contains checks search the whole sheet at once.
		return String.join("\n", leerYBorrar(archivo));
	}

	private void soloDentroDelRango(String filas) {
		assertTrue(filas, filas.contains("prueba2026-01-01") && filas.contains("prueba2026-03-15"));
		assertTrue(filas, !filas.contains("prueba2025-12-31") && !filas.contains("prueba2026-07-01"));
	}

	@Test
	public void descargaReporteEstados() throws Exception {
		soloDentroDelRango(descargar(servicio.getFile("2026-01-01", "2026-06-30"), "reportes.reporteEstados"));
	}

	@Test
	public void descargaReporteFlujoTrabajo() throws Exception {
		soloDentroDelRango(descargar(servicio.getFileFlujo("2026-01-01", "2026-06-30"), "reportes.reporteEstados2"));
	}

	@Test
	public void descargaReporteHistorico() throws Exception {
		soloDentroDelRango(descargar(servicio.getHistorico("2026-01-01", "2026-06-30"), "reportes.reporteHistorico"));
	}

	@Test
	public void fechaConComillaDaReporte() throws Exception {
		// A quote appended to the end date must still give a report with the same in-range rows as
		// the plain date.
		soloDentroDelRango(descargar(servicio.getFile("2026-01-01", "2026-06-30'"), "reportes.reporteEstados"));
		soloDentroDelRango(descargar(servicio.getFileFlujo("2026-01-01", "2026-06-30'"), "reportes.reporteEstados2"));
	}

	private String archivo(String carpeta, String nombre, long consecutivo) {
		// Rebuilds a report path as folder property + number + "_" + name property; nothing goes
		// between folder and number, so the folder value must end with a separator for the file to
		// be found.
		return Utilidades.cargarPropiedad(carpeta) + consecutivo + "_" + Utilidades.cargarPropiedad(nombre);
	}

	@Test
	public void crearReporteEscribeElArchivo() throws Exception {
		long consecutivo = System.currentTimeMillis();
		servicio.crearReporte(consecutivo, "2026-01-01", "2026-06-30");
		soloDentroDelRango(String.join("\n",
				leerYBorrar(new File(archivo("reportes.path", "reportes.reporteEstados", consecutivo)))));
	}

	@Test
	public void reportesSinFechasTraenTodasLasFilas() throws Exception {
		long consecutivo = System.currentTimeMillis();
		// The constructors alone write the files; with no dates, all four prueba rows, the outer
		// two included, must appear in each sheet.
		new VReporteJasper(consecutivo);
		new VReporteJasperFlujoTrabajo(consecutivo);
		new VReporteJasperHistorico(consecutivo);
		for (String[] reporte : new String[][] { { "reportes.path", "reportes.reporteEstados" },
				{ "reportes.path", "reportes.reporteEstados2" }, { "reportes.pathHistorico", "reportes.reporteHistorico" } }) {
			List<String> filas = leerYBorrar(new File(archivo(reporte[0], reporte[1], consecutivo)));
			// Counts sheet rows containing prueba, one per @Before row, so four; reporte[1] names
			// the report that failed.
			assertEquals(reporte[1], 4, filas.stream().filter(f -> f.contains("prueba")).count());
		}
	}

	private int conexionesAlfresco() throws Exception {
		// Counts sessions on the same database except this query's own, so the counting connection
		// is left out.
		try (Connection conn = conectar("postgres.alfresco");
				ResultSet rs = conn.createStatement().executeQuery(
						"select count(*) from pg_stat_activity where datname = current_database() and pid <> pg_backend_pid()")) {
			rs.next();
			return rs.getInt(1);
		}
	}

	@Test
	public void reportesCierranSuConexion() throws Exception {
		// Baseline before any report runs; every session the reports open must be gone again by
		// the end.
		int antes = conexionesAlfresco();
		long consecutivo = System.currentTimeMillis();
		descargar(servicio.getFile("2026-01-01", "2026-06-30"), "reportes.reporteEstados");
		descargar(servicio.getFileFlujo("2026-01-01", "2026-06-30"), "reportes.reporteEstados2");
		descargar(servicio.getHistorico("2026-01-01", "2026-06-30"), "reportes.reporteHistorico");
		new VReporteJasper(consecutivo);
		new VReporteJasperFlujoTrabajo(consecutivo);
		new VReporteJasperHistorico(consecutivo);
		// Only the constructor-made files need deleting here; descargar already removed the
		// downloaded ones.
		new File(archivo("reportes.path", "reportes.reporteEstados", consecutivo)).delete();
		new File(archivo("reportes.path", "reportes.reporteEstados2", consecutivo)).delete();
		new File(archivo("reportes.pathHistorico", "reportes.reporteHistorico", consecutivo)).delete();
		// El servidor tarda un momento en quitar la sesion cerrada.
		for (int i = 0; i < 50 && conexionesAlfresco() > antes; i++) {
			Thread.sleep(100);
		}
		// After at most 50 waits of 100 ms, about five seconds, the count must be back at the
		// baseline.
		assertEquals(antes, conexionesAlfresco());
	}

	/** Sin la vista el reporte falla, y la falla llega al que lo pidio en vez de un archivo que no existe. */
	@Test
	public void reporteSinVistaFalla() throws Exception {
		// Each case pairs a table name with the call expected to need it: three downloads with a
		// range, then the three constructors.
		Object[][] casos = { { "v_reporte_general5", (Callable<?>) () -> servicio.getFile("2026-01-01", "2026-06-30") },
				{ "v_reporte_aprobacion_filtro", (Callable<?>) () -> servicio.getFileFlujo("2026-01-01", "2026-06-30") },
				{ "v_historico", (Callable<?>) () -> servicio.getHistorico("2026-01-01", "2026-06-30") },
				{ "v_reporte_general3", (Callable<?>) () -> new VReporteJasper(1L) },
				{ "v_reporte_aprobacion", (Callable<?>) () -> new VReporteJasperFlujoTrabajo(1L) },
				{ "v_historico", (Callable<?>) () -> new VReporteJasperHistorico(1L) } };
		for (Object[] caso : casos) {
			// Every case renames to prueba_fuera, which is free again once the finally renames it
			// back.
			ejecutar("postgres.alfresco", "alter table " + caso[0] + " rename to prueba_fuera");
			try {
				((Callable<?>) caso[1]).call();
				// fail throws AssertionError, an Error, so the catch of Exception below does not
				// swallow it and the test fails.
				fail(caso[0] + " sin la vista no fallo");
			} catch (Exception e) {
				// esperado
			} finally {
				// Runs even when fail throws, so later cases and tests find the table under its
				// own name.
				ejecutar("postgres.alfresco", "alter table prueba_fuera rename to " + caso[0]);
			}
		}
	}
}
