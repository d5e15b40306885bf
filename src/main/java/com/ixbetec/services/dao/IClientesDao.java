/*
 * Contract for client data access; ClientesDao implements it, and there only getAllClientes
 * reaches the database.
 */
package com.ixbetec.services.dao;

import com.ixbetec.services.model.Clientes;

import java.util.List;

public interface IClientesDao {
	
	List<Clientes> getAllClientes(String pais) throws Exception;

	Clientes getClientes(String id) throws Exception;
    void createClientes() throws Exception;
    void updateClientes() throws Exception;
}
