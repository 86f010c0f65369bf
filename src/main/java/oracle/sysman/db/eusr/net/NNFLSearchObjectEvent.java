/*
 * Carries one payload object from a notifier to its listeners, built on java.util.EventObject so
 * that getSource still returns the notifier. NNFLSearchObject creates one per delivered entry,
 * passing itself as the source and the NNFLEvent as the payload.
 */
package oracle.sysman.db.eusr.net;

import java.util.EventObject;

public class NNFLSearchObjectEvent extends EventObject {

    /**************************************************************************
    /* 
    /* Description: 
    /*	Describes an event occurring from the copy correct attribute
    /*   getter Enterprise User Function,  extends EventObject.                                                                          
    /* 
    **************************************************************************/
    /**************************************************************************
    /* 
    /* Data
    /* 
    **************************************************************************/
    private Object m_source 	  = null   ;
    private Object m_eventData  = null   ;
    /**************************************************************************
    /* 
    /*  Constructor
    /* 
    **************************************************************************/



    public NNFLSearchObjectEvent( Object source , Object eventData ){
	// EventObject rejects a null source with IllegalArgumentException, so a source must be
	// supplied.
	super( source )   ;
	m_source = source  ;
	m_eventData = eventData  ;
    }

    /**************************************************************************
    /* 
    /*  Event data API
    /* 
    **************************************************************************/


    public Object getEventData(){
	// Returns the payload exactly as it was passed in.
	return m_eventData   ;
    }

}
