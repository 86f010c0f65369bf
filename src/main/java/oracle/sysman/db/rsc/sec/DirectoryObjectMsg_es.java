/*
 * Gives the Spanish texts for the directory object screens. ResourceBundle selects it for a
 * Spanish locale before the base DirectoryObjectMsg bundle, and any key not found here is looked
 * up in that parent.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

public class DirectoryObjectMsg_es extends ListResourceBundle
{
    /**
     * Key and text pairs set by the static initializer. Each key must be spelled exactly like its
     * DirectoryObjectMsgID constant, or that lookup silently uses the base text.
     */
    static final Object[][] contents;
    
    @Override
    public Object[][] getContents() {
        // Returns the shared array, which ListResourceBundle loads into its lookup table on first
        // use.
        return DirectoryObjectMsg_es.contents;
    }
    
    static {
        contents = new Object[][] { { "CREATE_DIRECTORY_OBJECT", "Crear Objeto de Directorio" }, { "EDIT_DIRECTORY_OBJECT", "Editar Objeto de Directorio: {0}" }, { "DELETE_DIRECTORY_OBJECT", "Suprimir Objeto de Directorio: {0}" }, { "DIRECTORY_NAME", "Nombre del Directorio" }, { "DIRECTORY_PATH", "Ruta de Acceso de Directorio" }, { "READ_ACCESS", "Acceso de Lectura" }, { "WRITE_ACCESS", "Acceso de Escritura" }, { "DIR_NAME_BLANK", "El nombre de directorio no puede estar en blanco" }, { "DIR_PATH_BLANK", "La ruta de acceso del directorio no puede estar en blanco" }, { "DIRECTORY_PRIVILEGES", "Privilegios del Directorio" }, { "DIRECTORY_PRIVILEGES_CHANGED", "Se han cambiado los privilegios en el objeto de directorio" }, { "NULL_CONNECTION", "La conexi\u00f3n a la base de datos no est\u00e1 disponible" }, { "NULL_ATTRIBUTES", "Los atributos del objeto de directorio son nulos" }, { "GENERAL_TAB", "General" }, { "PRIVILEGE_TAB", "Privilegios" }, { "TEST_FILE_SYSTEM", "Probar Sistema de Archivos" }, { "USER_NAME", "Nombre de Usuario" }, { "REMOVE", "Eliminar" }, { "HOST_LOGIN_HEADER", "Conexi\u00f3n al Host" }, { "PATH_CONFIRM_HEADER", "Confirmaci\u00f3n de Ruta de Acceso" }, { "AVAILABLE_USERS", "Usuarios Disponibles" }, { "SELECT_USER_HEADER", "Seleccionar Usuarios" }, { "USER_LIST_MSG", "Esta p\u00e1gina muestra la lista de usuarios con privilegios para este directorio" }, { "DIR_EXIST_MSG", "El directorio {0} existe" }, { "DIR_NOT_EXIST_MSG", "El directorio {0} no existe" }, { "NOT_SYSDBA_INFO", "No se ha conectado con privilegios SYSDBA. No puede asignar privilegios al objeto de directorio" }, { "PERM_NO_CHANGE", "No ha realizado ning\u00fan cambio en los permisos para el usuario. Mostrar SQL s\u00f3lo aparecer\u00e1 si se han realizado cambios en los permisos" }, { "DIR_NAME_INVALID", "El nombre de directorio contiene caracteres no v\u00e1lidos." }, { "DIR_PATH_INVALID", "La ruta de acceso del directorio contiene caracteres no v\u00e1lidos." } };
    }
}
