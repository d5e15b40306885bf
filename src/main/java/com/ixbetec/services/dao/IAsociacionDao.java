/*
 * Contract for reading every association; AsociacionDao implements it against the database.
 */
package com.ixbetec.services.dao;

import com.ixbetec.services.model.Asociacion;

import java.util.List;

public interface IAsociacionDao {

	List<Asociacion> getAllAsociacion() throws Exception;
}
