/*
 * Holds an id, a periodo text and an activo flag, which stays false until set; ListadosTest
 * expects PeriodoContableService to list only active rows.
 */
package com.ixbetec.services.model;

public class PeriodoContable {
	String id;
	String periodo;
	boolean activo;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	public String getPeriodo() {
		return periodo;
	}
	public void setPeriodo(String periodo) {
		this.periodo = periodo;
	}

	public boolean isActivo() {
		return activo;
	}
	public void setActivo(boolean activo) {
		this.activo = activo;
	}
}
