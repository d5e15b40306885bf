/*
 * Holds an id and an association name as plain strings, with getters and setters and no checks.
 */
package com.ixbetec.services.model;

public class Asociacion {
	String id;
	String nombreasociacion;
     
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getNombreAsociacion() {
		return nombreasociacion;
	}
	public void setNombreAsociacion(String nombreasociacion) {
		this.nombreasociacion = nombreasociacion;
	}
	
	
}
