/*
 * Holds an id and a nombregerente string with plain accessors; ListadosTest expects GerenteService
 * lists sorted by nombregerente.
 */
package com.ixbetec.services.model;

public class Gerente {
	String id;
	String nombregerente;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	public String getNombregerente() {
		return nombregerente;
	}
	public void setNombregerente(String nombregerente) {
		this.nombregerente = nombregerente;
	}
}
