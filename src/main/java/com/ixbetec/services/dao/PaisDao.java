/*
 * Reads every country from the paisp table, ordered by nombrepais, into Pais objects with id and
 * name. The constructor readies a DaoFacade, and getAllPais runs one statement on that connection,
 * handing it to cerrarConexion in a finally block.
 */
package com.ixbetec.services.dao;

import com.ixbetec.services.model.Pais;
import com.ixbetec.services.utilidades.DaoFacade;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class PaisDao implements IPaisDao {

	Statement stmt = null;
	DaoFacade dao;
	
	public PaisDao() {
		try {
			dao = new DaoFacade();
			dao.setCVJBD(true);
			dao.init();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public List<Pais> getAllPais() throws Exception {

		try {
			stmt = dao.getConexion().createStatement();
			ResultSet rs = stmt.executeQuery("select * from paisp order by nombrepais");
			List<Pais> paisList = new ArrayList<Pais>();
			while (rs.next()) {
				Pais pais = new Pais();
				// These ids are the values that the client and supplier queries compare with
				// paisp.id.
				pais.setId(rs.getString("id"));
				pais.setNombrepais(rs.getString("nombrepais"));
				paisList.add(pais);
			}
			return paisList;
		} finally {
			dao.cerrarConexion(stmt);
		}
	}
}
