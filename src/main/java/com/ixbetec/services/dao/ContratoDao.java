/*
 * Reads all contracts from the contrato table, ordered by codigo, mapping codigo to each Contrato
 * id and nombre to its name. The DaoFacade built in the constructor provides the connection for
 * the single query method, which releases its statement in finally.
 */
package com.ixbetec.services.dao;

import com.ixbetec.services.model.Contrato;
import com.ixbetec.services.utilidades.DaoFacade;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class ContratoDao implements IContratoDao {

	Statement stmt = null;
	DaoFacade dao;
	
	public ContratoDao() {
		try {
			dao = new DaoFacade();
			dao.setCVJBD(true);
			dao.init();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public List<Contrato> getAllContrato() throws Exception {
		
		try {
			stmt = dao.getConexion().createStatement();
			ResultSet rs = stmt.executeQuery("select * from contrato order by codigo");
			List<Contrato> contratoList = new ArrayList<Contrato>();
			while (rs.next()) {
				Contrato contrato = new Contrato();
				// The id comes from the codigo column, not from an id column.
				contrato.setId(rs.getString("codigo"));
				contrato.setNombrecontrato(rs.getString("nombre"));
				contratoList.add(contrato);
			}
			return contratoList;
		} finally {
			dao.cerrarConexion(stmt);
		}
	}
}
