package com.ixbetec.services.utilidades;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

/**
 * Abre una conexion JDBC con el driver, url, usuario y clave que le entrega DaoFacade.
 */
public class Conexiones {
	private String driverName;
	private String url;
	private String userName;
	private String password;

	public Connection getConnection() throws Exception {
		Class.forName(driverName);
		return DriverManager.getConnection(url, userName, password);
	}

	/*
	 * Cierra primero la sentencia y luego la conexion
	 */
	public static void cerrarConexion(Connection conx, Statement stmt) throws Exception {
		if (stmt != null) {
			stmt.close();
		}
		if (conx != null) {
			conx.close();
		}
	}

	public static void cerrarConexion(CallableStatement stmt) {
		try {
			if (stmt != null) {
				stmt.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
