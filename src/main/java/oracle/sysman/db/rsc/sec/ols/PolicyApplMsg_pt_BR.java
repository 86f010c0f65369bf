/*
 * Supplies the Brazilian Portuguese texts for the policy application screens as a
 * ListResourceBundle, which is a fixed table of key/text pairs that the JDK turns into a lookup
 * map. When ResourceBundle.getBundle is asked for base name
 * oracle.sysman.db.rsc.sec.ols.PolicyApplMsg with locale pt_BR, the _pt_BR suffix selects this
 * class. getBundle creates the class through its no-argument constructor, and ListResourceBundle
 * then calls getContents to read the pairs. Callers fetch a text by key with getString. A key that
 * is absent here is looked up in the bundle's parent chain, and getString throws
 * MissingResourceException only if no bundle in that chain has the key.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep its exact name, because getBundle finds a locale variant by
 * appending the locale suffix to the base name and loading that class by name; renaming it
 * silently drops pt_BR users to the fallback bundle.
 */
public class PolicyApplMsg_pt_BR extends ListResourceBundle
{

    /**
     * The constructor is empty because all data lives in the static contents array. getBundle
     * instantiates the class reflectively, so this public no-argument constructor has to remain.
     */
    public PolicyApplMsg_pt_BR()
    {
    }

    /**
     * ListResourceBundle calls this method on the first key lookup and copies every pair into a
     * hash map. Under its contract, each row is {key, value}, the key must be a String, and
     * neither element may be null; a row that breaks this makes that lookup fail with an exception
     * instead of returning text.
     */
    public Object[][] getContents()
    {
        // The method returns the one shared static array rather than building a new one, so every
        // instance and every call sees the same pairs.
        return contents;
    }

    static final Object contents[][] = {
        {
            "APPLY", "Aplicar"
        }, {
            "TABLES", "Tabelas"
        }, {
            "SCHEMA", "Esquema"
        }, {
            "TABLES_SEARCH_TIP", "Especifica um esquema e uma tabela para filtrar os dados que s\u00E3o exibidos em seu conjunto de resultados"
        }, {
            "SCHEMAS_SEARCH_TIP", "Especifica um esquema para filtrar os dados que s\u00E3o exibidos em seu conjunto de resultados"
        }, {
            "ADD_TABLE", "Adicionar Tabela"
        }, {
            "ADD_SCHEMA", "Adicionar Esquema"
        }, {
            "EDIT_TABLE", "Editar Tabela: {0}"
        }, {
            "EDIT_SCHEMA", "Editar Esquema: {0}"
        }, {
            "VIEW_TABLE", "Exibir Tabela: {0}"
        }, {
            "VIEW_SCHEMA", "Exibir Esquema: {0}"
        }, {
            PolicyApplMsgID.TABLE, "Tabela"
        }, {
            PolicyApplMsgID.HIDE_COLUMN, "Ocultar Coluna da Pol\u00EDtica"
        }, {
            PolicyApplMsgID.HIDE_COLUMN_MSG, "Selecionar para ocultar a coluna da pol\u00EDtica na tabela."
        }, {
            PolicyApplMsgID.ENABLED, "Ativado"
        }, {
            PolicyApplMsgID.ENFORCEMENT_OPTIONS_HEADER, "Op\u00E7\u00F5es de Aplica\u00E7\u00E3o da Pol\u00EDtica"
        }, {
            PolicyApplMsgID.ALL_CONTROL, "(ALL_CONTROL)"
        }, {
            PolicyApplMsgID.NO_CONTROL, "N\u00E3o Usar Aplica\u00E7\u00F5es da Pol\u00EDtica (NO_CONTROL)"
        }, {
            PolicyApplMsgID.DEFAULT_ENFORCEMENT, "Usar Aplica\u00E7\u00F5es da Pol\u00EDtica Default"
        }, {
            PolicyApplMsgID.APPLY_ENFORCEMENT, "Usar Aplica\u00E7\u00F5es da Pol\u00EDtica Especificada na Tabela"
        }, {
            PolicyApplMsgID.READ_CONTROL, "Para todas as consultas (READ_CONTROL)"
        }, {
            PolicyApplMsgID.INSERT_CONTROL, "Para opera\u00E7\u00F5es de Inser\u00E7\u00E3o (INSERT_CONTROL)"
        }, {
            PolicyApplMsgID.UPDATE_CONTROL, "Para Opera\u00E7\u00F5es de Atualiza\u00E7\u00E3o (UPDATE_CONTROL)"
        }, {
            PolicyApplMsgID.DELETE_CONTROL, "Para opera\u00E7\u00F5es de Dele\u00E7\u00E3o (DELETE_CONTROL)"
        }, {
            PolicyApplMsgID.LABEL_DEFAULT, "Usar label default da sess\u00E3o para atualiza\u00E7\u00E3o da coluna do label  (LABEL_DEFAULT)"
        }, {
            PolicyApplMsgID.LABEL_UPDATE, "Opera\u00E7\u00F5es que atualizam a coluna do label (LABEL_UPDATE)"
        }, {
            PolicyApplMsgID.LABEL_UPDATE_TIP, "Se a op\u00E7\u00E3o LABEL_UPDATE for selecionada, para modificar um label, o usu\u00E1rio deve ter um ou mais desses privil\u00E9gios: WRITEUP,WRITEDOWN,WRITEACROSS"
        }, {
            PolicyApplMsgID.CHECK_CONTROL, "Opera\u00E7\u00F5es Atualizar e Inserir de forma que elas sejam acess\u00EDveis para leitura (CHECK_CONTROL)"
        }, {
            PolicyApplMsgID.CHECK_CONTROL_TIP, "Ela evita que uma fun\u00E7\u00E3o de label modifique um label da linha para incluir um n\u00EDvel, grupo ou compartimento que o usu\u00E1rio da modifica\u00E7\u00E3o seria impedido de acessar."
        }, {
            PolicyApplMsgID.TABLE_PAGE_STATUS, "Aplicar uma pol\u00EDtica a uma tabela imp\u00F5e as op\u00E7\u00F5es especificadas como ler, gravar etc com base nas autoriza\u00E7\u00F5es do usu\u00E1rio e no label na linha de dados. Uma coluna de pol\u00EDtica \u00E9 adicionada \u00E0 tabela. Esta coluna pode armazenar o label associado \u00E0 linha de dados. Quando uma pol\u00EDtica \u00E9 aplicada \u00E0 tabela, ela \u00E9 ativada por default."
        }, {
            PolicyApplMsgID.SCHEMA_PAGE_STATUS, "Esta opera\u00E7\u00E3o aplica a pol\u00EDtica especificada \u00E0 todas as tabelas existentes em um esquema (isto \u00E9, aquelas cujas pol\u00EDticas ainda n\u00E3o foram aplicadas) e ativa a pol\u00EDtica para estas tabelas. Em seguida, sempre que uma nova tabela \u00E9 criada no esquema, a pol\u00EDtica \u00E9 automaticamente aplicada \u00E0 tabela, usando as op\u00E7\u00F5es default do esquema. Nenhuma altera\u00E7\u00E3o \u00E9 feita \u00E0s tabelas existentes do esquema que j\u00E1 tem a pol\u00EDtica aplicada."
        }, {
            "ENFORCEMENT_OPTION", "Op\u00E7\u00E3o de Aplica\u00E7\u00E3o"
        }, {
            "LABELING_FUNCTION_HEADER", "Fun\u00E7\u00E3o de Label"
        }, {
            "LABELING_FUNCTION_INST", "Especifica uma fun\u00E7\u00E3o de label para calcular automaticamente o label que ser\u00E1 associado a uma linha nova ou atualizada. Essa fun\u00E7\u00E3o sempre ser\u00E1 invocada para fornecer os labels de dados gravados sob essa pol\u00EDtica, porque as fun\u00E7\u00F5es de label ativas t\u00EAm preced\u00EAncia sobre quaisquer meios alternativos de fornecer um label."
        }, {
            "FUNCTION_WITH_PARAMS", "Fun\u00E7\u00E3o com par\u00E2metros"
        }, {
            "FUNCTION_WITH_PARAMS_TIP", "Exemplo: my_func(:new.dept, :new.status)"
        }, {
            "PREDICATE", "Predicado"
        }, {
            "PREDICATE_INST", "Especificar um predicado adicional para combinar (usando AND ou OR) com o predicado baseado em label para READ_CONTROL"
        }, {
            "PREDICATE_TIP", "Exemplo: empno>1000"
        }, {
            "V_ENFORCEMENT_OPTION", "Nenhuma op\u00E7\u00E3o de aplica\u00E7\u00E3o selecionada. Selecione a op\u00E7\u00E3o NO_CONTROL se nenhuma aplica\u00E7\u00E3o for usada."
        }, {
            "V_IS_REQUIRED", "{0} \u00E9 necess\u00E1rio."
        }, {
            "CONFIRMATION_MESSAGE", "Tem certeza de que deseja revogar a pol\u00EDtica {0} de {1} {2}?"
        }, {
            "TABLE_DISABLE_CONF_MESSAGE", "A desativa\u00E7\u00E3o da aplica\u00E7\u00E3o da pol\u00EDtica para esta tabela deixar\u00E1 a tabela desprotegida por esta pol\u00EDtica. Tem certeza de que deseja desativar a aplica\u00E7\u00E3o da pol\u00EDtica? "
        }, {
            "SCHEMA_DISABLE_CONF_MESSAGE", "A desativa\u00E7\u00E3o da aplica\u00E7\u00E3o da pol\u00EDtica para este esquema deixar\u00E1 a tabela desprotegida por esta pol\u00EDtica. Tem certeza de que deseja desativar a aplica\u00E7\u00E3o da pol\u00EDtica? "
        }, {
            "DROP_COLUMN", "Eliminar Coluna"
        }, {
            "DROP_COLUMN_MSG", "Se estiver MARCADA, a coluna da pol\u00EDtica ser\u00E1 ignorada da tabela, caso contr\u00E1rio, ela permanecer\u00E1."
        }, {
            "SUCCESS_APPL_OBJ", "Pol\u00EDtica aplicada a {0} {1} com sucesso"
        }, {
            "TABLE_NAME_FORMAT", "O nome da tabela deve ser do form schema.name"
        }
    };
}
