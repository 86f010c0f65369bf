/*
 * Brazilian Portuguese strings for the temporary tablespace group dialogs: list labels, window
 * titles, confirmation prompts and errors about empty or default groups. getBundle selects it for
 * the pt_BR locale, then tries pt and the base bundle for keys missing here. Each key must match
 * the other locale classes exactly to be found.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

public class TmptbsgrpMsg_pt_BR extends ListResourceBundle {

    /**
     * CONFIRMATION_MSG keeps a leading space and OBJECT_CREATED_MSG a leading period, so both read
     * as continuations of text placed before them. Double quotes inside values are escaped with a
     * backslash.
     */
    static final Object[][] contents = {
        { "CHECK_DEFAULT_TEMP_GRP", "Definir como grupo temporário default" },
        { "ADD_DEL_BTN","Adicionar/Remover" },
        { "TMPTBS","Tablespaces Temporários" },
        { "TBSNAME_COLUMN","Nome" },
         { "AVAILTBS","Tablespaces Disponíveis" },  
        { "CONFIRMATION_MSG", " Tem certeza de que deseja fazer isto?" },
        { "SELTBS", "Tablespaces Selecionados" },
        { "SIZE", "Tamanho (MB)" },
        { "CONFIRMATION_TITLE", "Confirmação" },
        { "ADD_TBS_TITLE","Oracle Enterprise Manager - Adicionar/Remover Tablespaces Temporários" },    
        { "ADD_TBS_HEADER", "Adicionar/Remover Tablespaces Temporários"},  
        { "NO_TBS_SELECTED", "Não foram selecionados tablespaces"},    
        { "TBSLIST_EMPTY_ERROR", "Para criar um grupo de tablespaces temporários, pelo menos um tablespace temporário deverá ser atribuído a esse grupo."},
        { "OBJECT_CREATED_MSG", ". Um grupo pode ter sido implicitamente deletado se todos os tablespaces designados a esse grupo tiverem sido movidos para um novo grupo."},
        { "FAILED_TO_CREATELIKE", "O grupo de tablespaces temporários default não pode ser selecionado para a operação \"criar como\" porque o grupo recém-criado deletará implicitamente o grupo default, o que não é permitido."},
        { "IMPLICIT_DELETE", "O grupo de tablespaces {0} não contém tablespaces temporários e será implicitamente deletado."},
        { "SUCCESS_IMPLICIT_DELETE", "O grupo de Tablespaces Temporários {0} foi deletado com sucesso."}
    };

    public Object[][] getContents() {
        return contents;
    }
}
