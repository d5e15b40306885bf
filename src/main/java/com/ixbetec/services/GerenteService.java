/*
 * Serves GET /Gerente as a JSON array of managers sorted by name, read through a GerenteDao
 * created for each request. JAX-RS matches paths case-sensitively, so /Gerente matches and
 * /gerente does not.
 */
package com.ixbetec.services;

import com.ixbetec.services.dao.GerenteDao;
import com.ixbetec.services.model.Gerente;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;

@Path("/Gerente")
public class GerenteService {

	@GET
    @Path("/")
	@Produces(MediaType.APPLICATION_JSON)
    public List<Gerente> getGerente() {
		GerenteDao dao = new GerenteDao();
        List<Gerente> GerenteList = new ArrayList<Gerente>();
		try {
        	// Errors are printed and answered as a server error.
        	GerenteList = dao.getAllGerente();
		} catch (Exception e) {
			System.out.println("Error web service Gerente Service ********************************************");
			e.printStackTrace();
			System.out.println("******************************************************************************");
			// The list is only assigned after the DAO returns, so no partial result is sent; the
			// client gets a 500 instead.
			throw new WebApplicationException(e);
		}
		return GerenteList;
    }
}
