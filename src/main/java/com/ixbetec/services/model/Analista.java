/*
 * Holds one id and one nombreanalista string with plain accessors; ListadosTest compares lists of
 * it returned by AnalistaService.
 */
package com.ixbetec.services.model;

public class Analista {
	String id;
	String nombreanalista;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	public String getNombreanalista() {
		return nombreanalista;
	}
	public void setNombreanalista(String nombreanalista) {
		this.nombreanalista = nombreanalista;
	}
}
