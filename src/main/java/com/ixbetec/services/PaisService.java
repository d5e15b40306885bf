/*
 * Serves GET /pais as a JSON array of every country in the paisp table, ordered by name. The id in
 * each entry is the value that the /clientes/{pais} and /proveedores/{pais} endpoints compare
 * against.
 */
package com.ixbetec.services;

import com.ixbetec.services.dao.PaisDao;
import com.ixbetec.services.model.Pais;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;

@Path("/pais")
public class PaisService {

	@GET
    @Path("/")
	@Produces(MediaType.APPLICATION_JSON)
    public List<Pais> getPais() {
		PaisDao dao = new PaisDao();
        List<Pais> PaisList = new ArrayList<Pais>();
		try {
        	// On any exception clients get a server error, so it is not mistaken for having no
        	// countries.
        	PaisList = dao.getAllPais();
		} catch (Exception e) {	
			System.out.println("Error web service PaisService ********************************************");
			e.printStackTrace();
			System.out.println("******************************************************************************");
			// Wrapped with no status of its own, the exception becomes an HTTP 500 response.
			throw new WebApplicationException(e);
		}
		return PaisList;
    }
}
