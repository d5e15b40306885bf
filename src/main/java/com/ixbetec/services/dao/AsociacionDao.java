/*
 * Loads all rows of the asociacion table, ordered by nombre, as Asociacion objects carrying id and
 * nombre. The DaoFacade is configured and initialised once in the constructor; each query uses its
 * connection and passes the statement to cerrarConexion in a finally block.
 */
package com.ixbetec.services.dao;

import com.ixbetec.services.model.Asociacion;
import com.ixbetec.services.utilidades.DaoFacade;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class AsociacionDao implements IAsociacionDao {
Statement stmt = null;
	
	DaoFacade dao;
	
	public AsociacionDao() {
		try {
			dao = new DaoFacade();
			dao.setCVJBD(true);
			dao.init();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public List<Asociacion> getAllAsociacion() throws Exception {

		try {
			stmt = dao.getConexion().createStatement();
			ResultSet rs = stmt.executeQuery("select * from asociacion order by nombre");
			List<Asociacion> asociacionList = new ArrayList<Asociacion>();
			while (rs.next()) {
				Asociacion asociacion = new Asociacion();
				asociacion.setId(rs.getString("id"));
				asociacion.setNombreAsociacion(rs.getString("nombre"));
				asociacionList.add(asociacion);
			}
			return asociacionList;
		} finally {
			// Running in finally, this releases the statement whether the loop completes or a
			// column read throws.
			dao.cerrarConexion(stmt);
		}
	}
}
