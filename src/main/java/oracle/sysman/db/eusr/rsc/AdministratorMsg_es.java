package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 *  The AdministratorMsg_es class contains the description for messages defined
 *  in the AdministratorMsgID class.  These messages are retrieved for
 *  Spanish Locale setting.
 *
 */

public class AdministratorMsg_es extends ListResourceBundle
             implements AdministratorMsgID
{
    /**
     *  Returns the message contents.
     */
    public Object [][] getContents ()
    {
        // Keys must stay identical to those in AdministratorMsg, since lookups use the same codes
        // for every locale. A missing key resolves to the English parent text. Accented letters
        // are Unicode escapes, and edits should keep that form so the source remains ASCII.
        return contents;
    }

    /**
     * Note: DO NOT alter the contents[][] format or include quotes in the messages.
     */
    static final Object[][] contents =
    {
        {"0001",
         "Fallo al conectar a un servidor de directorios. Compruebe que el servidor de directorios se ha iniciado y que LDAP.ORA de Net8 se ha configurado correctamente."},
        {"0002", "Error de inicializaci\u00f3n de LDAP de Net8."},
        {"0003", "Error de inicializaci\u00f3n de LDAP de Net8."},
        {"0004", "Fallo de Autenticaci\u00f3n de Directorio."},
        {"0005", "La operaci\u00f3n del directorio ha sufrido un timeout."},
        {"0006", "No se han encontrado entradas en el servidor de directorios en la ubicaci\u00f3n seleccionada."},
        {"0007", "El tama\u00f1o del buffer de LDAP de Net8 es demasiado peque\u00f1o."},
        {"0008", "Permiso denegado."},
        {"0009", "El atributo no existe."},
        {"0010", "No se han encontrado valores para el atributo solicitado."},
        {"0011", "La entrada de directorio ya existe."},
        {"0012", "Se ha producido un fallo general de LDAP de Net8."},
        {"0013", "Se ha excedido el l\u00edmite en el n\u00famero de entradas recuperadas"}
    };
}
