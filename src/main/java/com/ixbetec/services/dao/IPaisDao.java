/*
 * Contract for listing all countries, implemented by PaisDao against the paisp table.
 */
package com.ixbetec.services.dao;

import com.ixbetec.services.model.Pais;

import java.util.List;

public interface IPaisDao {

	List<Pais> getAllPais() throws Exception;
}
