/*
 * Contract for supplier data access, listing by country id and looking up one supplier by nit;
 * ProveedoresDao implements it.
 */
package com.ixbetec.services.dao;

import com.ixbetec.services.model.Proveedores;

import java.util.List;

public interface IProveedoresDao {
	
	List<Proveedores> getAllProveedores(String pais) throws Exception;

	Proveedores getProveedor(String nit) throws Exception;
    void createProveedor() throws Exception;
    void updateProveedor() throws Exception;
}
