/*
 * Holds a nit and a nombre string with plain accessors; the nit is the key ProveedoresService
 * lists are compared by.
 */
package com.ixbetec.services.model;

public class Proveedores {
	String nit;
	String nombre;

	public String getNit() {
		return nit;
	}
	public void setNit(String nit) {
		this.nit = nit;
	}

	public String getNombre() {
		return nombre;
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
}
