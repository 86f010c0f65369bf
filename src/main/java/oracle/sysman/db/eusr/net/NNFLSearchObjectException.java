/*
 * Signals a failed search step and carries a free-text reason plus an integer code.
 * getObjectAttributes and getObjectBinaryAttributes in NNFLSearchObject throw it with the session
 * return code as the hint.
 */
package oracle.sysman.db.eusr.net;

public class NNFLSearchObjectException extends Exception
{
    /**
     * Stays -1 unless the two-argument constructor supplies a code.
     */
    public int 		m_hint    = -1  ;
    public String 	m_reason  = null   ;

    /**************************************************************************
    /* 
    /* Description: 
    /*    Exception used to enforce semantic for Wallet GUI visual components
    /*      making use of NNFLWrapper.                                                                         
    /* 
    **************************************************************************/

    /**************************************************************************
    /* 
    /* Constructors
    /* 
    **************************************************************************/

    public NNFLSearchObjectException()   {}

    public NNFLSearchObjectException(String reason) 
    {
	super( reason ) 	;
	m_reason = reason	;
    }

    public NNFLSearchObjectException(String reason , int hint ) 
    {
	super( reason ) 	;
	m_hint = hint	;
	m_reason = reason	;
    }


    /**
     * Replaces the default Throwable text. With the no-argument constructor both fields keep their
     * defaults, which prints code -1 and reason null.
     */
    public String toString() 
    {
	return "NNFLSearchObjectException: GUI Data Exception\n"
	    + "[ Code: " + m_hint + "] " + m_reason			;	
    }



}
