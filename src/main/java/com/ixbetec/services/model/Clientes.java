/*
 * Holds one id and one nombre string with plain accessors; ClientesService.getClientes returns
 * lists of it.
 */
package com.ixbetec.services.model;

public class Clientes {
	String id;
	String nombre;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	public String getNombre() {
		return nombre;
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
}
