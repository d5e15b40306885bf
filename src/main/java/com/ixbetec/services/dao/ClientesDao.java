/*
 * Finds the clients linked to one country through the paiscliente join table and maps each to a
 * Clientes with id and name. getAllClientes is the only method that queries; getClientes returns
 * null and the create and update methods are empty. A DaoFacade set up in the constructor supplies
 * the connection.
 */
package com.ixbetec.services.dao;

import com.ixbetec.services.model.Clientes;
import com.ixbetec.services.utilidades.DaoFacade;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class ClientesDao implements IClientesDao {

	Statement stmt = null;
	
	DaoFacade dao;
	
	public ClientesDao() {
		try {
			dao = new DaoFacade();
			dao.setCVJBD(true);
			dao.init();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public List<Clientes> getAllClientes(String pais) throws Exception {
		
		// The country value is bound to the placeholder instead of being pasted into the text, so
		// it is always treated as a single value. The aliases idc and nombrec are the names read
		// back below.
		String sql = "select c.id as idc,nombrec from clientep c,paiscliente pc, paisp p where c.id=pc.cliente_id and p.id = pc.pais_id and p.id=?"
				+ " order by c.id";
		try {
			PreparedStatement ps = dao.getConexion().prepareStatement(sql);
			ps.setString(1, pais);
			// Keeping the PreparedStatement in stmt lets the finally block close it.
			stmt = ps;
			ResultSet rs = ps.executeQuery();
			List<Clientes> clientesList = new ArrayList<Clientes>();
			while (rs.next()) {
				Clientes cliente = new Clientes();
				cliente.setId(rs.getString("idc"));
				cliente.setNombre(rs.getString("nombrec"));
				clientesList.add(cliente);
			}
			return clientesList;
		} finally {
			// This runs also when the query or a row read throws.
			dao.cerrarConexion(stmt);
		}
	}

	@Override
	public Clientes getClientes(String id) throws Exception {
		return null;
	}

	@Override
	public void createClientes() throws Exception {
		
	}

	@Override
	public void updateClientes() throws Exception {
		
	}

}
