/*
 * Holds an id and a nombrepais string with plain accessors; ListadosTest expects PaisService lists
 * sorted by nombrepais.
 */
package com.ixbetec.services.model;

public class Pais {
	String id;
	String nombrepais;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	public String getNombrepais() {
		return nombrepais;
	}
	public void setNombrepais(String nombrepais) {
		this.nombrepais = nombrepais;
	}
}
