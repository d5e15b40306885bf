/*
 * Wraps one JDBC connection built from properties chosen by two public flags. Callers construct
 * it, set CVJBD or ALFRESCOBD, and then call init. init reads the postgres.* or
 * postgres.alfresco.* keys, fills a Conexiones object and keeps its connection in conx. The query
 * and close methods then work on that connection.
 */
package com.ixbetec.services.utilidades;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;

public class DaoFacade {
	Conexiones conn = null;
	Connection conx = null;
	/**
	 * Only init reads the flags, so changing them later leaves conx as it is until init runs
	 * again.
	 */
	public boolean CVJBD = false;
	public boolean ALFRESCOBD = false;

	public DaoFacade() throws Exception {

	}

	/**
	 * Each key is read twice, once for the null test and once for the value. A missing key keeps
	 * the value it already had: with both flags set and postgres.alfresco.password absent,
	 * password stays the postgres.password value.
	 */
	public void init() throws Exception {
		String driverName = null;
		String url = null;
		String userName = null;
		String password = null;
		if (CVJBD) {
			if (Utilidades.cargarPropiedad("postgres.driverName") != null) {
				driverName = Utilidades.cargarPropiedad("postgres.driverName");
			}
			if (Utilidades.cargarPropiedad("postgres.url") != null) {
				url = Utilidades.cargarPropiedad("postgres.url");
			}
			if (Utilidades.cargarPropiedad("postgres.userName") != null) {
				userName = Utilidades.cargarPropiedad("postgres.userName");
			}
			if (Utilidades.cargarPropiedad("postgres.password") != null) {
				password = Utilidades.cargarPropiedad("postgres.password");
			}
		}

		// This block runs after the CVJBD block, so with both flags set each Alfresco key that is
		// present wins.
		if (ALFRESCOBD) {
			if (Utilidades.cargarPropiedad("postgres.alfresco.driverName") != null) {
				driverName = Utilidades
						.cargarPropiedad("postgres.alfresco.driverName");
			}
			if (Utilidades.cargarPropiedad("postgres.alfresco.url") != null) {
				url = Utilidades.cargarPropiedad("postgres.alfresco.url");
			}
			if (Utilidades.cargarPropiedad("postgres.alfresco.userName") != null) {
				userName = Utilidades
						.cargarPropiedad("postgres.alfresco.userName");
			}
			if (Utilidades.cargarPropiedad("postgres.alfresco.password") != null) {
				password = Utilidades
						.cargarPropiedad("postgres.alfresco.password");
			}
		}

		conn = new Conexiones();
		conn.setDriverName(driverName);
		conn.setUrl(url);
		conn.setUserName(userName);
		conn.setPassword(password);
		conx = conn.getConnection();
	}

	public ResultSet getResultSet(String query) throws Exception {
		Statement stmt = conx.createStatement();
		ResultSet rs = stmt.executeQuery(query);

		return rs;
	}

	public ResultSet getResultSet(String query, HashMap parametros)
			throws Exception {
		Statement stmt = conn.getConnection().createStatement();
		ResultSet rs = stmt.executeQuery(query);

		return rs;
	}

	public Connection getConexion() throws Exception {

		return conx;
	}

	public void cerrarConexion(CallableStatement stmt) {

		Conexiones.cerrarConexion(stmt);
	}

	/**
	 * A CallableStatement argument selects the other overload, which does not pass conx; a plain
	 * Statement or a (Statement) null selects this one.
	 */
	public void cerrarConexion(Statement stmt) throws Exception {
		Conexiones.cerrarConexion(conx, stmt);
	}

	public boolean isCVJBD() {
		return CVJBD;
	}

	public void setCVJBD(boolean cVJBD) {
		CVJBD = cVJBD;
	}

	public boolean isALFRESCOBD() {
		return ALFRESCOBD;
	}

	public void setALFRESCOBD(boolean aLFRESCOBD) {
		ALFRESCOBD = aLFRESCOBD;
	}

}
