/*
 * Holds an id and a nombrecontrato string with plain accessors; ListadosTest expects
 * ContratoService lists sorted by id, not by nombrecontrato.
 */
package com.ixbetec.services.model;

public class Contrato {
	String id;
	String nombrecontrato;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	public String getNombrecontrato() {
		return nombrecontrato;
	}
	public void setNombrecontrato(String nombrecontrato) {
		this.nombrecontrato = nombrecontrato;
	}
}
