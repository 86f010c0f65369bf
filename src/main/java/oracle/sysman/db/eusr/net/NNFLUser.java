package oracle.sysman.db.eusr.net;

import oracle.sysman.db.eusr.dir.User;

public class NNFLUser extends User 
{ 
    /**************************************************************************
    /* 
    /* Description:							
    /*	Describes a subclass of User type used to clarify the ldap attributeS
    /*  used in populating an I18N User data node.
    /*                                                    
    /* 
    **************************************************************************/


    /**************************************************************************
    /* 
    /*  Constructor
    /* 
    **************************************************************************/

    public NNFLUser( String commonName , String baseDN ) 
    {
	super( commonName ) ;

	/*
	 * Create unique dn for User.DC populated data node
	 */
	String dn = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" + commonName + "," + baseDN ;
	setDN( dn )   ;
    }

}
