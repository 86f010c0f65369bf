package oracle.sysman.db.eusr.intg;

import javax.servlet.ServletContext;

import oracle.sysman.db.eusr.enrl.EnrollController;
import oracle.sysman.db.eusr.oid.OidController;
import oracle.sysman.db.eusr.oid.OidLinkFactory;
import oracle.sysman.db.eusr.serv.ServController;
import oracle.sysman.db.eusr.usradm.EuserAdminController;
import oracle.sysman.db.eusr.usradm.EuserLinkFactory;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.nav.LinkFactory;
import oracle.sysman.emSDK.nav.LinkFactoryManager;
import oracle.sysman.emSDK.svlt.PageHandlerManager;

/**
 * Basic example of integration class, introducing a new set of pages and links
 * to the console.
 */
public class EuserIntegration extends Integration
{

//**********************************
//*   public class methods         *
//**********************************

    /** 
     * Called by Integration framework to inform the application that
     * it should perform its initialization.
     * 
     * @param servletContext
     */
	public void init( ServletContext servletContext )
	{
        //*********************************************
		//* Define a new factory for the new links    *
        //* used by the navigation tab.               *
        //* This link is then integrated into an      *
		//* existing folder, namely 'targets'         *
        //*********************************************
        LinkFactoryManager lfm = LinkFactoryManager.getInstance( servletContext );
		
		LinkFactory lf = new OidLinkFactory();
		lfm.addLinkFactory( lf );
		lfm.addIntegratedFactory( "targets", lf.getName() );
        
		lf = new EuserLinkFactory();
		lfm.addLinkFactory( lf );
		lfm.addIntegratedFactory( "targets", lf.getName() );
		
        //*********************************************
		//* Define PageHandler for new pages          *
        //* Logical name of pages is used in the page *
		//* forwarding.                               *
        //*********************************************
        PageHandlerManager phm = PageHandlerManager.getInstance( servletContext );
		phm.setPageHandler( "euser/oid"      , new OidController()       );
		phm.setPageHandler( "euser/userAdmin", new EuserAdminController());
		phm.setPageHandler( "euser/serv"     , new ServController()      );
		phm.setPageHandler( "euser/enroll"   , new EnrollController()    );
	}

	
    /** 
     * Called by Integration framework to inform the application that
     * it should destroy itself.
     *
	 * @param servletContext
	 */
	public void destroy( ServletContext servletContext )
	{
		
	}

}//end class EuserIntegration
