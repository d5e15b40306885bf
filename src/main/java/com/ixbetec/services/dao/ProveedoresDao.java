/*
 * Finds the suppliers linked to one country id through the paisproveedor join table and maps each
 * to a Proveedores with nit and name. getAllProveedores is the only method that queries;
 * getProveedor returns null and the create and update methods are empty. The DaoFacade comes from
 * the constructor.
 */
package com.ixbetec.services.dao;

import com.ixbetec.services.model.Proveedores;
import com.ixbetec.services.utilidades.DaoFacade;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class ProveedoresDao implements IProveedoresDao {

	Statement stmt = null;
	
	DaoFacade dao;
	
	public ProveedoresDao() {
		try {
			dao = new DaoFacade();
			dao.setCVJBD(true);
			dao.init();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public List<Proveedores> getAllProveedores(String pais) throws Exception {
		
		try {
			// The country id is bound to the single placeholder and results are ordered by nit; a
			// country with no suppliers gives an empty list.
			PreparedStatement ps = dao.getConexion()
					.prepareStatement("select nit,nombrep from proveedorp pr, paisproveedor pp,paisp p2 where pr.nit = pp.nitp and pp.pais_id=p2.id and p2.id=?"
							+ " order by nit");
			ps.setString(1, pais);
			// Keeping the PreparedStatement in stmt lets the finally block release it.
			stmt = ps;
			ResultSet rs = ps.executeQuery();
			List<Proveedores> proveedoresList = new ArrayList<Proveedores>();
		
			while (rs.next()) {
				Proveedores proveedor = new Proveedores();
				proveedor.setNit(rs.getString("nit"));
				proveedor.setNombre(rs.getString("nombrep"));
				proveedoresList.add(proveedor);
			}
			return proveedoresList;
		} finally {
			// This runs also when the query or a row read throws.
			dao.cerrarConexion(stmt);
		}
	}

	@Override
	public Proveedores getProveedor(String nit) throws Exception {
		return null;
	}

	@Override
	public void createProveedor() throws Exception {
		
	}

	@Override
	public void updateProveedor() throws Exception {
		
	}

}
