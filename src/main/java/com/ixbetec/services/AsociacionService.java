/*
 * Serves GET /asociacion as a JSON array of Asociacion objects. Each request creates a new
 * AsociacionDao, reads all associations ordered by name through it, and returns that list as is.
 */
package com.ixbetec.services;

import com.ixbetec.services.dao.AsociacionDao;
import com.ixbetec.services.model.Asociacion;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;

@Path("/asociacion")
public class AsociacionService {

	@GET
    @Path("/")
	@Produces(MediaType.APPLICATION_JSON)
    public List<Asociacion> getAsociacion() {
		AsociacionDao dao = new AsociacionDao();
        List<Asociacion> AsociacionList = new ArrayList<Asociacion>();
		try {
        	// Any exception is printed and answered as a server error.
        	AsociacionList = dao.getAllAsociacion();
		} catch (Exception e) {	
			System.out.println("Error web service AsociacionService ********************************************");
			e.printStackTrace();
			System.out.println("******************************************************************************");
			// Wrapped with no explicit status, the exception becomes an HTTP 500 response; the
			// banner lines go to standard output and the stack trace between them to standard
			// error.
			throw new WebApplicationException(e);
		}
		return AsociacionList;
    }
}
