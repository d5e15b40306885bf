/*
 * Loads every manager row from the gerente table, ordered by nombre, as Gerente objects with id
 * and nombre. The constructor readies a DaoFacade; getAllGerente opens a statement on its
 * connection and passes it to cerrarConexion in a finally block.
 */
package com.ixbetec.services.dao;

import com.ixbetec.services.model.Gerente;
import com.ixbetec.services.utilidades.DaoFacade;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class GerenteDao implements IGerenteDao {

	Statement stmt = null;
	DaoFacade dao;
	
	public GerenteDao() {
		try {
			dao = new DaoFacade();
			dao.setCVJBD(true);
			dao.init();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public List<Gerente> getAllGerente() throws Exception {

		try {
			stmt = dao.getConexion().createStatement();
			// Columns are read by name, so other columns returned by select * are ignored.
			ResultSet rs = stmt.executeQuery("select * from gerente order by nombre");
			List<Gerente> gerenteList = new ArrayList<Gerente>();
			while (rs.next()) {
				Gerente gerente = new Gerente();
				gerente.setId(rs.getString("id"));
				gerente.setNombregerente(rs.getString("nombre"));
				gerenteList.add(gerente);
			}
			return gerenteList;
		} finally {
			dao.cerrarConexion(stmt);
		}
	}
}
