/*
 * Reads two summary views from the database named by the postgres.alfresco.* properties and maps
 * each row to a report object, in result order. The constructor sets the facade's Alfresco flag
 * before init, and init errors are only printed. Each query method stores a new Statement in the
 * shared stmt field and, in finally, hands it to the facade's cerrarConexion, which passes it on
 * together with the facade's connection.
 */
package com.ixbetec.services.dao;

import com.ixbetec.services.model.ReporteTotalDocuentos;
import com.ixbetec.services.model.ReporteTotalDocuentosPais;
import com.ixbetec.services.utilidades.DaoFacade;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class ReportesAlfrescoDao {
	Statement stmt = null;
	DaoFacade dao;

	public ReportesAlfrescoDao() {
		super();
		try {
			dao = new DaoFacade();
			// Must precede init, which reads the postgres.alfresco.* keys only when this flag is
			// set.
			dao.setALFRESCOBD(true);
			dao.init();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<ReporteTotalDocuentos> getReporteTotalDocumentos()
			throws Exception {
		try {
			stmt = dao.getConexion().createStatement();
			ResultSet rs = stmt.executeQuery("select * from v_dias_estados");
			List<ReporteTotalDocuentos> reporteTotalDocuentosList = new ArrayList<>();
			while (rs.next()) {
				ReporteTotalDocuentos reporteTotalDocuentos = new ReporteTotalDocuentos();
				reporteTotalDocuentos.setCarpeta(rs.getString("carpeta"));
				reporteTotalDocuentos.setEstado(rs.getString("estados"));
				// getLong returns 0 when cantidad or dias is SQL NULL, so a missing count and a
				// zero count look the same.
				reporteTotalDocuentos.setTotaDocumentos(rs.getLong("cantidad"));
				reporteTotalDocuentos.setDias(rs.getLong("dias"));

				reporteTotalDocuentosList.add(reporteTotalDocuentos);
			}
			return reporteTotalDocuentosList;
		} finally {
			dao.cerrarConexion(stmt);
		}

	}

	public List<ReporteTotalDocuentosPais> getReporteTotalDocumentosPais()
			throws Exception {
		try {
			stmt = dao.getConexion().createStatement();
			ResultSet rs = stmt.executeQuery("select * from v_dias_estados_pais ");
			List<ReporteTotalDocuentosPais> reporteTotalDocuentosListPais = new ArrayList<>();
			while (rs.next()) {
				ReporteTotalDocuentosPais reporteTotalDocuentosPais = new ReporteTotalDocuentosPais();

				reporteTotalDocuentosPais.setCarpeta(rs.getString("carpeta"));
				reporteTotalDocuentosPais.setEstado(rs.getString("estados"));
				reporteTotalDocuentosPais.setTotaDocumentosPais(rs
						.getLong("cantidad"));
				reporteTotalDocuentosPais.setDias(rs.getLong("dias"));

				reporteTotalDocuentosListPais.add(reporteTotalDocuentosPais);
			}
			return reporteTotalDocuentosListPais;
		} finally {
			dao.cerrarConexion(stmt);
		}
	}

}
