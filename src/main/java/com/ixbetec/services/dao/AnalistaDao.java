/*
 * Reads every row of the analista table, sorted by nombre, into Analista objects built from the id
 * and nombre columns. The constructor prepares a DaoFacade once; each call to getAllAnalista
 * creates a statement on its connection and hands it to cerrarConexion when done.
 */
package com.ixbetec.services.dao;

import com.ixbetec.services.model.Analista;
import com.ixbetec.services.utilidades.DaoFacade;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class AnalistaDao implements IAnalistaDao {

	Statement stmt = null;
	DaoFacade dao;
	
	/**
	 * Setup errors are printed and swallowed, so no Exception escapes the constructor.
	 */
	public AnalistaDao() {
		try {
			dao = new DaoFacade();
			dao.setCVJBD(true);
			dao.init();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public List<Analista> getAllAnalista() throws Exception {

		try {
			stmt = dao.getConexion().createStatement();
			ResultSet rs = stmt.executeQuery("select * from analista order by nombre");
			List<Analista> analistaList = new ArrayList<Analista>();
			while (rs.next()) {
				Analista analista = new Analista();
				analista.setId(rs.getString("id"));
				analista.setNombreanalista(rs.getString("nombre"));
				analistaList.add(analista);
			}
			return analistaList;
		} finally {
			dao.cerrarConexion(stmt);
		}
	}
}
