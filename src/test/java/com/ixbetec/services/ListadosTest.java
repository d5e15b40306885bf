/*
 * Puts rows whose ids start with "prueba" into the usuariospyc tables, calls one listing service
 * per test and, through dePrueba, compares only those rows, as id|name text in returned order,
 * with an expected list. Rows already in the tables are ignored by that prefix filter, and the
 * @After method deletes every prueba row.
 */
package com.ixbetec.services;

import static com.ixbetec.services.BaseDatosPrueba.dePrueba;
import static com.ixbetec.services.BaseDatosPrueba.ejecutar;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/**
 * Los listados JSON de la base usuariospyc.
 */
public class ListadosTest {

	@After
	public void borrarFilasDePrueba() throws Exception {
		// paiscliente and paisproveedor hold paisp, clientep and proveedorp ids and are emptied
		// first, so a foreign key between them would not stop the later deletes.
		String[] borrar = { "paiscliente where cliente_id", "paisproveedor where nitp", "clientep where id",
				"proveedorp where nit", "paisp where id", "analista where id", "asociacion where id",
				"contrato where codigo", "gerente where id", "periodo_contable where id" };
		for (String tabla : borrar) {
			// Each entry carries its own key column, since contrato keys on codigo and proveedorp
			// on nit; e.g. "delete from contrato where codigo like 'prueba%'".
			ejecutar("postgres", "delete from " + tabla + " like 'prueba%'");
		}
	}

	/**
	 * Values are bound by position, so this fits only two-column inserts: key then name, or for
	 * the link tables a paisp id then the linked id.
	 */
	private void insertar(String tabla, String id, String nombre) throws Exception {
		ejecutar("postgres", "insert into " + tabla + " values (?, ?)", id, nombre);
	}

	@Test
	public void analistasOrdenadosPorNombre() throws Exception {
		insertar("analista", "prueba1", "Zoila");
		insertar("analista", "prueba2", "Ana");
		// Ids go in ascending and names descending, so the expected list passes only when the
		// service sorts by nombreanalista.
		assertEquals(Arrays.asList("prueba2|Ana", "prueba1|Zoila"),
				dePrueba(new AnalistaService().getAnalista(), a -> a.getId() + "|" + a.getNombreanalista()));
	}

	@Test
	public void asociacionesOrdenadasPorNombre() throws Exception {
		insertar("asociacion", "prueba1", "Norte");
		insertar("asociacion", "prueba2", "Centro");
		assertEquals(Arrays.asList("prueba2|Centro", "prueba1|Norte"),
				dePrueba(new AsociacionService().getAsociacion(), a -> a.getId() + "|" + a.getNombreAsociacion()));
	}

	@Test
	public void contratosOrdenadosPorCodigo() throws Exception {
		// Here ids and names run opposite ways: prueba1 has the later name, so the expected order
		// is by id, the codigo column.
		insertar("contrato", "prueba2", "Arriendo");
		insertar("contrato", "prueba1", "Soporte");
		assertEquals(Arrays.asList("prueba1|Soporte", "prueba2|Arriendo"),
				dePrueba(new ContratoService().getContrato(), c -> c.getId() + "|" + c.getNombrecontrato()));
	}

	@Test
	public void gerentesOrdenadosPorNombre() throws Exception {
		insertar("gerente", "prueba1", "Pedro");
		insertar("gerente", "prueba2", "Luisa");
		assertEquals(Arrays.asList("prueba2|Luisa", "prueba1|Pedro"),
				dePrueba(new GerenteService().getGerente(), g -> g.getId() + "|" + g.getNombregerente()));
	}

	@Test
	public void paisesOrdenadosPorNombre() throws Exception {
		insertar("paisp", "prueba1", "Peru");
		insertar("paisp", "prueba2", "Chile");
		assertEquals(Arrays.asList("prueba2|Chile", "prueba1|Peru"),
				dePrueba(new PaisService().getPais(), p -> p.getId() + "|" + p.getNombrepais()));
	}

	@Test
	public void periodosSoloActivosPorPeriodoId() throws Exception {
		// periodo_contable takes four columns, so they are named instead of using insertar.
		String sql = "insert into periodo_contable (id, periodo, activo, periodo_id) values (?, ?, ?, ?)";
		ejecutar("postgres", sql, "prueba1", "2026-02", true, 2);
		ejecutar("postgres", sql, "prueba2", "2026-01", true, 1);
		// prueba3 is inactive and must be left out of the list.
		ejecutar("postgres", sql, "prueba3", "2025-12", false, 0);
		// prueba2 has periodo_id 1 and prueba1 has 2, so prueba2 first shows ordering by
		// periodo_id rather than by id.
		assertEquals(Arrays.asList("prueba2|2026-01|true", "prueba1|2026-02|true"),
				dePrueba(new PeriodoContableService().getPeriodoContable(),
						p -> p.getId() + "|" + p.getPeriodo() + "|" + p.isActivo()));
	}

	@Test
	public void clientesDelPais() throws Exception {
		insertar("paisp", "pruebaCO", "Colombia");
		insertar("paisp", "pruebaVE", "Venezuela");
		insertar("clientep", "prueba2", "Beta");
		insertar("clientep", "prueba1", "Alfa");
		insertar("clientep", "prueba3", "Gama");
		// Only prueba2 and prueba1 are linked, both to pruebaCO; prueba3 has no link and pruebaVE
		// has none either.
		insertar("paiscliente", "pruebaCO", "prueba2");
		insertar("paiscliente", "pruebaCO", "prueba1");
		ClientesService servicio = new ClientesService();
		// prueba3 must be absent; prueba1 before prueba2 matches both id and nombre order, so this
		// does not tell the two keys apart.
		assertEquals(Arrays.asList("prueba1|Alfa", "prueba2|Beta"),
				dePrueba(servicio.getClientes("pruebaCO"), c -> c.getId() + "|" + c.getNombre()));
		// A paisp row with no links must give an empty list; a null return would make size() throw
		// and fail the test.
		assertEquals(0, servicio.getClientes("pruebaVE").size());
	}

	@Test
	public void proveedoresDelPais() throws Exception {
		insertar("paisp", "pruebaCO", "Colombia");
		insertar("paisp", "pruebaVE", "Venezuela");
		insertar("proveedorp", "prueba2", "Beta");
		insertar("proveedorp", "prueba1", "Alfa");
		insertar("proveedorp", "prueba3", "Gama");
		insertar("paisproveedor", "pruebaCO", "prueba2");
		insertar("paisproveedor", "pruebaCO", "prueba1");
		ProveedoresService servicio = new ProveedoresService();
		assertEquals(Arrays.asList("prueba1|Alfa", "prueba2|Beta"),
				dePrueba(servicio.getProveedores("pruebaCO"), p -> p.getNit() + "|" + p.getNombre()));
		assertEquals(0, servicio.getProveedores("pruebaVE").size());
	}
}
