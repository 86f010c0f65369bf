/*
 * Provides the Spanish text for the HASMsgID message keys. ResourceBundle.getBundle returns this
 * class for a Spanish locale such as es or es_ES when no more specific class is found. A lookup
 * such as getString(HASMsgID.OK) returns "Aceptar" from this table, and a key absent here is
 * looked up next in the base HASMsg bundle, this class's parent.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

public class HASMsg_es extends ListResourceBundle
{
    /**
     * Returns the table that ListResourceBundle reads on the first lookup; later lookups use the
     * map built from it.
     */
    public Object[][] getContents() { return contents; }
    /**
     * The values are plain strings, so getString can cast them. A non-String value would make
     * getString throw ClassCastException for that key.
     */
    static final Object[][] contents = {
    {HASMsgID.CLUSTER_TYPE, "Cluster"},
    {HASMsgID.CANCEL_BUTTON, "Cancelar"},
    {HASMsgID.CONTINUE_BUTTON, "Continuar"},
    {HASMsgID.LOGIN_BUTTON, "Conectar"},
    {HASMsgID.SPECIFY_CLUSTER_CREDENTIALS, "Especificar Credenciales de Cluster"},
    {HASMsgID.PAGE_REFRESHED, "Página Refrescada"},
    {HASMsgID.REFRESH_BUTTON, "Refrescar"},
    {HASMsgID.YES, "Sí"},
    {HASMsgID.NO, "No"},
    {HASMsgID.RETURN, "Volver"},
    {HASMsgID.ERROR, "Error"},
    {HASMsgID.VALIDATION_ERROR, "Error de Validación"},
    {HASMsgID.WARNING, "Advertencia"},
    {HASMsgID.INFORMATION, "Información"},
    {HASMsgID.LOGIN_FAILURE, "Fallo de Conexión"},
    {HASMsgID.REMOTE_OPERATION_EXCEPTION, "Excepción de Operación Remota"},
    {HASMsgID.COMMUNICATION_EXCEPTION, "Excepción de Comunicación"},
    {HASMsgID.IO_EXCEPTION, "Excepción de E/S"},
    {HASMsgID.XML_PARSING_ERROR, "Error de Análisis XML"},
    {HASMsgID.REMOTE_OPERATION_RESULTS, "Resultados de la Operación Remota"},
    {HASMsgID.UNSUPPORTED_XML_VERSION_HEADER, "Versión XML no soportada"},
    {HASMsgID.UNSUPPORTED_XML_VERSION_MSG, "El agente está intentando comunicarse con Enterprise Manager mediante una versión XML no soportada. Esto puede suceder si el agente es de una versión superior a Enterprise Manager. La operación actual se ha desechado."},
    {HASMsgID.REMOTE_CLIENT_NULL_HDR, "Error del Cliente Remoto"},
    {HASMsgID.REMOTE_CLIENT_NULL_MSG, "Cliente Remoto No Disponible."},
    {HASMsgID.SUBMIT_BUTTON, "Ejecutar"},
    {HASMsgID.SPECIFY_HOST_CREDENTIALS, "Especificar Credenciales de Host"},
    {HASMsgID.BACKEND_COMMAND, "Enterprise Manager ejecutará el siguiente comando"},
    {HASMsgID.VIEW, "Ver"},
    {HASMsgID.ADD, "Agregar"},
    {HASMsgID.EDIT, "Editar"},
    {HASMsgID.REMOVE, "Eliminar"},
    {HASMsgID.OK, "Aceptar"},
    {HASMsgID.NOT_APPLICABLE, "n/a"},
    {HASMsgID.NONE, "Ninguno"},
    {HASMsgID.SELECT_HOST, "Seleccionar Host"},
    {HASMsgID.SAVE, "Guardar"},
    {HASMsgID.SEARCH, "Buscar"},
    {HASMsgID.ADVANCED_SEARCH, "Búsqueda Avanzada"},
    {HASMsgID.SIMPLE_SEARCH, "Búsqueda Simple"},
    {HASMsgID.GO, "Ir"},
    {HASMsgID.SELECT, "Seleccionar Fila"}
};

 }
