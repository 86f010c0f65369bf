/*
 * Supplies Spanish text for screens that list, search, create and group row-level security
 * policies, as key/value pairs read through java.util.ResourceBundle. A caller asks
 * ResourceBundle.getBundle for the base name oracle.sysman.db.rsc.sec.PolicyMsg with a Spanish
 * locale. The bundle is matched by its _es suffix, and getString on a key returns the Spanish
 * text. The only state is the static contents table. getContents hands that table to
 * ListResourceBundle, which turns it into a lookup map the first time any key is requested. Keys
 * absent from the table fall through to a parent bundle, if one is set.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Because this class extends ListResourceBundle, it only has to supply the pairs; the inherited
 * handleGetObject and getKeys do the lookup. A key missing here and in every parent makes
 * getString throw MissingResourceException. Lookup is exact and case sensitive, so callers must
 * pass keys such as POLICY_NANE_NOT_NULL spelled exactly as they appear in the table. Since a
 * bundle is found by fully qualified class name, renaming this class or moving its package stops
 * this text from being found for that base name.
 */
public class PolicyMsg_es extends ListResourceBundle
{
	/**
	 * ListResourceBundle declares this method protected and abstract, and this override widens it
	 * to public. It returns the shared static array itself, not a copy, so every call and every
	 * instance sees the same rows. A caller that writes into the returned array changes the table
	 * for any lookup built from it later. The inherited code reads each row as a String key at
	 * index 0 and a value at index 1. A null key or null value in any row makes that build throw
	 * NullPointerException.
	 */
	public Object[][] getContents()
	{
		// ListResourceBundle calls this once per bundle instance and caches the resulting map. An
		// instance that has already served a lookup keeps its old map even if the array is changed
		// afterwards, while a new instance would read the changed rows. The field is final, which
		// fixes only the array reference; the rows inside it stay writable.
		return contents;
	}

	static final Object[][] contents =
	{
		{"VIRTUAL_PRIVATE_DATABASE_POLICIES","Pol\u00edticas de Base de Datos Privada Virtual"},
		{"VPD_POLICY_GEN_INFO","Las pol\u00edticas de base de datos privada virtual permiten crear aplicaciones que aplican las pol\u00edticas de seguridad de nivel de fila en el nivel de objeto (tabla, vista o sin\u00f3nimo) adjuntando pol\u00edticas de seguridad a objetos y agregando predicados de forma din\u00e1mica (cl\u00e1usulas WHERE) a sentencias SQL que las consultan."},
		{"VPD_POLICY_INFO","Las pol\u00edticas de seguridad se pueden aplicar a tablas, vistas o sin\u00f3nimos (los sin\u00f3nimos s\u00f3lo a tablas y vistas) para proporcionar seguridad de nivel de fila, tambi\u00e9n conocida como Control de Acceso Detallado (FGAC)."},
		{"VPD_POLICY_GROUP_INFO","Un grupo de pol\u00edticas es un juego de pol\u00edticas de seguridad aplicado a una tabla, vista o sin\u00f3nimo que pertenece a una aplicaci\u00f3n. Los contextos de aplicaci\u00f3n (conocidos como contextos principales) indican el grupo de pol\u00edticas activado en una sesi\u00f3n de usuario e implementan conjuntamente acceso detallado particionado (PFGAC)."},
		{"SEARCH_INFO_MAIN_PAGE","Especifique un nombre de objeto para mostrar las pol\u00edticas asociadas a \u00e9l. Opcionalmente, proporcione un nombre de pol\u00edtica para filtrar los datos que aparecen en el resultado."},
		{"SEARCH_INFO_GROUP_MAIN_PAGE","Especifique un nombre de objeto para mostrar los grupos de pol\u00edticas asociados a \u00e9l. Opcionalmente, proporcione un nombre de grupo de pol\u00edticas para filtrar los datos que aparecen en el resultado."},
		{"DRIVING_CONTEXT_INFO","Esta tabla muestra la lista de los distintos contextos principales y sus atributos asociados al objeto de esquema al que se aplica el grupo de pol\u00edticas seleccionado en la tabla anterior. Uno o m\u00e1s de \u00e9stos decidir\u00e1n si se aplicar\u00e1 el grupo de pol\u00edticas seleccionado anteriormente."},

		{"ADV_OPTIONS","Avanzado"},
		{"POLICY_NAME","Nombre de la Pol\u00edtica"},
		{"OBJECT_NAME","Nombre del Objeto"},
		{"ADD_POLICY","Agregar Pol\u00edtica"},
		{"SCHEMA_NAME","Nombre de Esquema"},
		{"OBJECT_TYPE","Tipo de Objeto"},
		{"GROUP_POLICIES","Pol\u00edticas de Grupo"},
		{"OBJECT","Objeto"},
		{"SCHEMA","Esquema"},
		{"NO_ITEMS_FOUND","No se ha encontrado ning\u00fan elemento"},
		{"POLICY_GROUP","Grupo de Pol\u00edticas"},
		{"POLICY_GROUP_NAME","Nombre del Grupo de Pol\u00edticas"},
		{"MANAGE_POLICY_GROUP_HDR","Gestionar {0}: {1}"},
		{"POLICY","Pol\u00edtica"},
		{"ENABLE_DISABLE","Activar/Desactivar"},
		{"MANAGE_POLICY_GROUP","Gestionar"},
		{"MANAGE_POL_LIST","Seleccione un objeto (tabla, vista o sin\u00f3nimo) y elija un nombre de grupo \u00fanico para el objeto seleccionado."},
		{"POLICY_LIST_SUMMARY","Tabla de Lista de Pol\u00edticas"},
		{"EXMP_FOR_OBJECT_NAME","Ejemplo: Nombre de Esquema.Nombre del Objeto"},
		{"EXMP_FOR_FUNCTION","Ejemplo: Esquema.Funci\u00f3n de Pol\u00edtica"},
		{"ENABLED","Activado"},
		{"ENABLE","Activar"},
		{"NO_COLUMNS_FOUND","No se ha encontrado ninguna columna"},
		{"POLICY_TYPE","Tipo de Pol\u00edtica"},
		{"ENABLE_TIP","Active esta casilla para activar la pol\u00edtica despu\u00e9s de la creaci\u00f3n"},
		{"STATIC_POLICY_TIP","Active esta casilla para crear la pol\u00edtica como una pol\u00edtica est\u00e1tica"},
		{"POLICY_FUNCTION","Funci\u00f3n de Pol\u00edtica"},
		{"ENFORCEMENT","Forzado"},
		{"OPERATION_TYPE","Tipo de Operaci\u00f3n"},
		{"UPDATE_CHECK","Comprobaci\u00f3n de Actualizaci\u00f3n"},
		{"STATIC_POLICY","Pol\u00edtica Est\u00e1tica"},
		{"LONG_PREDICATE","Predicado Largo"},
		{"INFO_MANAGE_POLICIES","Seleccione si agregar o eliminar pol\u00edticas de un grupo a continuaci\u00f3n."},
		{"SECURITY_RELEVANT_COLUMNS","Columnas Relevantes de Seguridad"},
		{"COLUMN_MASKING_BEHAVIOR","Comportamiento de Enmascaramiento de Columnas"},
		{"INSERT","INSERT"},
		{"UPDATE","UPDATE"},
		{"DELETE","DELETE"},
		{"SELECT","SELECT"},
		{"INDEX","INDEX"},
		{"NO_SEARCH_DONE","No se ha realizado ninguna b\u00fasqueda"},
		{"NO_POLICIES_FOUND","No se ha encontrado ninguna pol\u00edtica"},
		{"SCHEMA_OBJECT_NAME_FORMAT","El formato es incorrecto, debe ser Esquema.Nombre del Objeto"},
		{"NAME","Nombre"},
		{"TYPE","Tipo"},
		{"OEM","Oracle Enterprise Manager ({0}): "},
		{"VPD_POLICY","VPD_POLICY"},
		{"MANAGE_GROUP_POLICIES","Gestionar Pol\u00edticas de Grupo"},
		{"GENERAL","General"},
		{"INFO_POLICY_FUNCTION","Especifique una funci\u00f3n de pol\u00edtica para devolver un predicado para filtrar los datos. La funci\u00f3n tambi\u00e9n puede residir en un paquete."},
		{"TIP_LONG_PREDICATE","Active esta casilla para permitir que la funci\u00f3n de pol\u00edtica devuelva un predicado con una longitud de hasta 32k. El valor por defecto es 4k."},
		{"OVERVIEW_POLICY_TYPES","Visi\u00f3n General de Tipos de Pol\u00edtica"},
		{"INFO_STATIC","STATIC: Para este tipo de pol\u00edticas, la funci\u00f3n de pol\u00edtica se ejecuta una vez y luego el predicado se almacena en cach\u00e9 en la SGA (\u00c1rea Global del Sistema) para un rendimiento r\u00e1pido. Se aplica s\u00f3lo a un objeto."},
		{"INFO_SHARED_STATIC","SHARED_STATIC: Similar a STATIC, excepto porque el servidor busca primero un predicado almacenado en cach\u00e9 y generado por la misma funci\u00f3n de pol\u00edtica del mismo tipo de pol\u00edtica. Se comparte entre varios objetos. "},
		{"INFO_CONTEXT_SENSITIVE","CONTEXT_SENSITIVE: Para este tipo de pol\u00edticas, el servidor vuelve a evaluar la funci\u00f3n de pol\u00edtica en el momento de ejecuci\u00f3n de la sentencia si detecta cambios de contexto. El servidor siempre ejecuta la funci\u00f3n de pol\u00edtica en el an\u00e1lisis de sentencias y no almacena en cach\u00e9 el valor devuelto por la funci\u00f3n. Se aplica s\u00f3lo a un objeto."},
		{"INFO_SHARED_CONTEXT_SENSITIVE","SHARED_CONTEXT_SENSITIVE: Para este tipo de pol\u00edtica, la funci\u00f3n de pol\u00edtica se ejecuta cuando se hace referencia por primera vez al objeto al que est\u00e1 asociada en una sesi\u00f3n de base de datos. A continuaci\u00f3n, los predicados (cl\u00e1usulas WHERE) se almacenan en cach\u00e9 en la UGA (\u00c1rea Global de Usuario) de memoria de sesi\u00f3n privada. El servidor busca primero un predicado almacenado en cach\u00e9 y no ejecuta la funci\u00f3n de pol\u00edtica hasta que se producen los cambios de contexto de aplicaci\u00f3n de sesi\u00f3n privada. Se comparte entre varios objetos."},
		{"INFO_DYNAMIC","DYNAMIC: Para este tipo de pol\u00edtica, el servidor asume que el predicado puede verse afectado por cualquier entorno de sistema o sesi\u00f3n en cualquier momento. As\u00ed que la funci\u00f3n de pol\u00edtica se ejecuta cada vez que se accede a un objeto de base de datos protegido por pol\u00edtica. Se aplica s\u00f3lo a un objeto."},
		{"INFO_OPERATION_TYPES","Seleccione los tipos de operaci\u00f3n a los que se aplica la pol\u00edtica. Puede ser cualquier combinaci\u00f3n de SELECCIONAR, INSERTAR, ACTUALIZAR, \u00cdNDICE y SUPRIMIR. "},
		{"CHECK_OPTION","Comprobaci\u00f3n de Inserci\u00f3n/Actualizaci\u00f3n (CHECK OPTION)"},
		{"TIP_CHECK_OPTION","Active esta opci\u00f3n para permitir cambios en las filas si siguen siendo visibles para el usuario despu\u00e9s de la actualizaci\u00f3n. Se puede especificar s\u00f3lo si se eligen las opciones INSERT o UPDATE."},
		{"INFO_SEC_REL_COLS","Especifique columnas relevantes de seguridad si la pol\u00edtica que se va a crear pretende aplicar una base de datos privada virtual (VPD) de nivel de columna."},
		{"COLUMN_MASKING","Permitir Comportamiento de Enmascaramiento de Columnas"},
		{"TIP_COLUMN_MASKING","Active esta casilla para permitir el comportamiento de enmascaramiento de columnas de la base de datos privada virtual de nivel columna."},
		{"OVERVIEW_CLVPD","Visi\u00f3n General de VPD de Nivel de Columna y Enmascaramiento de Columnas"},
		{"CONTAINER_LINE1","La base de datos privada virtual (VPD) de nivel de columna aplica pol\u00edticas de seguridad de nivel de fila s\u00f3lo cuando se accede a columnas concretas en la consulta del usuario. Estas columnas que contienen informaci\u00f3n confidencial est\u00e1n marcadas como columnas relevantes de seguridad. La VPD de nivel de columna se aplica a tablas y vistas, pero no a sin\u00f3nimos. "},
		{"CONTAINER_LINE2","Esta configurada para producir estos dos comportamientos distintos:"},
		{"CONTAINER_LINE3","- Un comportamiento por defecto que restringe el n\u00famero de filas devueltas por una consulta que    haga referencia a columnas con informaci\u00f3n confidencial."},
		{"CONTAINER_LINE4","- El comportamiento de enmascaramiento de columnas de la VPD de nivel de columna muestra todas las filas, incluidas aqu\u00e9llas que    hacen referencia a columnas confidenciales, a diferencia del comportamiento por defecto de la VPD de nivel de columna, que    restringe el n\u00famero de filas devueltas. No obstante, las columnas confidenciales muestran valores    NULL."},
		{"CONTAINER_LINE5","Las siguientes consideraciones se aplican al enmascaramiento de columnas:"},
		{"CONTAINER_LINE6"," - El enmascaramiento de columnas se aplica s\u00f3lo a sentencias SELECT."},
		{"CONTAINER_LINE7"," - Las condiciones de enmascaramiento de columnas generadas por la funci\u00f3n de pol\u00edtica deben ser expresiones      booleanas simples, a diferencia de los predicados de VPD regulares. "},
		{"CONTAINER_LINE8"," - No se debe utilizar la VPD est\u00e1ndar de nivel de columna para las aplicaciones que realizan c\u00e1lculos      o no esperan valores NULL."},
		{"CONTAINER_LINE9"," - El enmascaramiento de columnas que se utiliza con UPDATE AS SELECT actualizar\u00e1 s\u00f3lo las columnas que      los usuarios pueden ver."},
		{"CONTAINER_LINE10"," - Para algunas consultas, el enmascaramiento de columnas puede impedir que se muestren algunas columnas."},
		{"TIP_UPDATE_CHECK","(Permite cambios en las filas s\u00f3lo si siguen visibles para el usuario despu\u00e9s de la actualizaci\u00f3n)"},
		{"ALL_VPD_POLICIES_DESC_TEXT_NLSID","Muestra todas las tablas y vistas con VPD"},
		{"NO_SELECTION_DETECTED","No se ha detectado ninguna selecci\u00f3n. Realice una selecci\u00f3n y vuelva a intentarlo"},
		{"POLICY_GROUPS","Grupos de Pol\u00edticas"},
		{"POLICY_NANE_NOT_NULL","El nombre de pol\u00edtica no puede estar vac\u00edo"},
		{"POLICY_GROUP_NAME_NOT_NULL","El grupo de pol\u00edticas no puede estar vac\u00edo"},
		{"OBJECT_NAME_NOT_NULL","El nombre de objeto no puede estar vac\u00edo"},
		{"POLICY_FUNCTION_NOT_NULL","La funci\u00f3n de pol\u00edtica no puede estar vac\u00edo"},
		{"POLICY_FUNCTION_FORMAT","El formato es incorrecto; debe ser la funci\u00f3n Schema.Policy"},
		{"POLICY_FUNCTION_NOT_FOUND","No se ha encontrado la funci\u00f3n de pol\u00edtica"},
		{"OBJECT_NAME_NOT_FOUND","No se ha encontrado el nombre de objeto"},
		{"USER_NO_PRIVILEGES","El usuario no tiene los privilegios para crear/suprimir pol\u00edticas"},
		{"ALL_POLICY_ADM","Todos los Administradores de Pol\u00edticas"},
		{"ALL_TABLES_WITH_OLS_POLICIES","Todas las Tablas con Pol\u00edticas OLS"},
		{"ALL_VPD_POLICIES","Todas las Pol\u00edticas VPD"},



	};
}
