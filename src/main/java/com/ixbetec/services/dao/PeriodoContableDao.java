/*
 * Lists the active accounting periods from periodo_contable, ordered by periodo_id, as
 * PeriodoContable objects with id, periodo and the activo flag. A DaoFacade set up in the
 * constructor supplies the connection, and the query's statement is released in a finally block.
 */
package com.ixbetec.services.dao;

import com.ixbetec.services.model.PeriodoContable;
import com.ixbetec.services.utilidades.DaoFacade;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class PeriodoContableDao {

	Statement stmt = null;
	DaoFacade dao;
	
	public PeriodoContableDao() {
		try {
			dao = new DaoFacade();
			dao.setCVJBD(true);
			dao.init();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public List<PeriodoContable> getAllPeriodoContable() throws Exception {

		try {
			stmt = dao.getConexion().createStatement();
			// The where clause drops rows whose activo is false or null, so every mapped object
			// has activo true.
			ResultSet rs = stmt.executeQuery("select * from periodo_contable where activo = true order by periodo_id");
			List<PeriodoContable> periodoContableList = new ArrayList<PeriodoContable>();
			while (rs.next()) {
				PeriodoContable periodoContable = new PeriodoContable();
				periodoContable.setId(rs.getString("id"));
				periodoContable.setPeriodo(rs.getString("periodo"));
				periodoContable.setActivo(rs.getBoolean("activo"));
				periodoContableList.add(periodoContable);
			}
			return periodoContableList;
		} finally {
			dao.cerrarConexion(stmt);
		}
	}

}
