package oracle.sysman.db.eusr.rsc;

/**
 * English resource bundle for Administrator utility.
 * The English messages are kept in the main AdministratorMsg class,
 * and this is a concrete class to serve as the primary English
 * resource bundle.
 */
public class AdministratorMsg_en extends AdministratorMsg
{
}
