/*
 * Serves GET /analista as a JSON array of Analista objects. Each request creates its own
 * AnalistaDao, asks it for all analysts sorted by name, and returns that list unchanged.
 */
package com.ixbetec.services;

import com.ixbetec.services.dao.AnalistaDao;
import com.ixbetec.services.model.Analista;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;

	@Path("/analista")
	public class AnalistaService {

	@GET
    @Path("/")
	@Produces(MediaType.APPLICATION_JSON)
    public List<Analista> getAnalista() {
		AnalistaDao dao = new AnalistaDao();
        List<Analista> AnalistaList = new ArrayList<Analista>();
		try {
        	// On any failure the error is printed and the client gets a server error, not an empty
        	// array.
        	AnalistaList = dao.getAllAnalista();
		} catch (Exception e) {
			System.out.println("Error web service Analista Service ********************************************");
			e.printStackTrace();
			System.out.println("******************************************************************************");
			// Built from a cause alone, WebApplicationException defaults to status 500, which the
			// JAX-RS runtime sends to the client; the stack trace above goes to standard error.
			throw new WebApplicationException(e);
		}
		return AnalistaList;
    }
}
