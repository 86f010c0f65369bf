/*
 * Supplies the Brazilian Portuguese text for the same screens, using the same keys in the same
 * order as the Korean bundle. getBundle serves it for the pt_BR locale and falls back to any less
 * specific bundle that exists for keys absent here. The workflow steps appear twice.
 * OVERVIEW_BULLET_1 to 8 mark the three task steps with "(Tarefa n)". The _NUMBERED keys 1 to 7
 * carry their step number inside the text. Rows are loaded into a map in order, so a duplicated
 * key would silently keep its later value.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * getBundle locates this class by the base name plus the "_pt_BR" suffix, so renaming it or moving
 * its package stops it being found for that locale. It builds the class through its public
 * no-argument constructor.
 */
public class CaptureReplayMsg_pt_BR extends ListResourceBundle
{
	// a public constructor must exist
	public CaptureReplayMsg_pt_BR() {
	}
	// override method getContents
	public Object[][] getContents()
	{
		// ListResourceBundle calls this lazily on the first key lookup and copies the rows into a
		// map then, so the array is read once per bundle instance. For example,
		// getString("TEXT_REPLAY_OPERATION") returns "Repetir Carga de Trabalho". An unlisted key
		// throws MissingResourceException only if no parent bundle has it either.
		return contents;
	}
	// Define an array of text elements.
	//  Column 0 contains the names of the text elements.
	//  Column 1 is the string.
	static final Object[][] contents = {
		{"TITLE_HOME", "Repetição do Banco de Dados"},
		{"PROMPT_OPERATION_TYPE", "Escolha uma tarefa de repetição do banco de dados"},
		{"OVERVIEW_TITLE", "Visão Geral"},
		{"OVERVIEW_PARAGRAPH_1", "A Repetição do Banco de Dados permite que cargas de trabalho sejam capturadas nos sistemas de produção e executadas novamente com alto grau de fidelidade nas cópias de teste dos bancos de dados de produção. Isso permite a análise detalhada dos efeitos que as alterações propostas surtiram nos sistemas de produção, para inclusão de instância em patch ou upgrade do software de banco de dados."},
		{"OVERVIEW_PARAGRAPH_2", "Veja a seguir as etapas típicas para configurar a Repetição do Banco de Dados."},
		{"OVERVIEW_BULLET_1", "Capturar a carga de trabalho em um banco de dados. (Tarefa 1)"},
		{"OVERVIEW_BULLET_2", "Opcionalmente, exportar os dados de AWR. (Tarefa 1)"},
		{"OVERVIEW_BULLET_3", "Restaure o banco de dados de repetição em um sistema de teste para corresponder o banco de dados de captura no início da captura da carga de trabalho."},
		{"OVERVIEW_BULLET_4", "Faça alterações (como executar um upgrade) no sistema de teste, conforme necessário."},
		{"OVERVIEW_BULLET_5", "Copiar a carga de trabalho capturada para o sistema de teste."},
		{"OVERVIEW_BULLET_6", "Pré-processar a carga de trabalho capturada. (Tarefa 2)"},
		{"OVERVIEW_BULLET_7", "Configurar o sistema de teste para repetição."},
		{"OVERVIEW_BULLET_8", "Repetir a carga de trabalho no banco de dados restaurado. (Tarefa 3)"},
		{"TEXT_CAPTURE_OPERATION", "Capturar Carga de Trabalho"},
		{"TEXT_PREPROCESS_OPERATION", "Pré-processar Carga de Trabalho"},
		{"TEXT_REPLAY_OPERATION", "Repetir Carga de Trabalho"},
		{"TEXT_VIEW_CAPTURE_HISTORY", "Exibir Histórico de Captura da Carga de Trabalho"},
		{"INFO_CAPTURE_OPERATION", "Capture uma carga de trabalho no ambiente de produção. Isso pode ser programado para acomodar uma reinicialização do banco de dados, se desejado."},
		{"INFO_PREPROCESS_OPERATION", "O pré-processamento prepara uma carga de trabalho capturada para replay. Você deve fazer isso uma vez para cada carga de trabalho capturada. O pré-processamento é melhor executado no banco de dados de teste que é configurado para repetição. A carga de trabalho capturada deve estar acessível no banco de dados de teste."},
		{"INFO_REPLAY_OPERATION", "Faça replay da carga de trabalho pré-processada em uma cópia de teste do banco de dados de produção."},
        {"ACTIVE_CAPTURE_REPLAY", "Captura e Repetição Ativas"},
        {"TEXT_MONITOR_OPERATION", "Exibir ou interromper a captura ou repetição ativa"},
        {"INFO_MONITOR_OPERATION", "Escolha esta opção para exibir a captura ou repetição ativa."},
		{"OVERVIEW_BULLET_1_NUMBERED", "1. Capturar a carga de trabalho em um banco de dados."},
		{"OVERVIEW_BULLET_2_NUMBERED", "2. Restaurar o banco de dados em um sistema de teste para o SCN no início da captura da carga de trabalho."},
		{"OVERVIEW_BULLET_3_NUMBERED", "3. Fazer upgrade e fazer as alterações necessárias para o sistema de teste, conforme necessário."},
		{"OVERVIEW_BULLET_4_NUMBERED", "4. Copiar a carga de trabalho para o sistema de teste."},
		{"OVERVIEW_BULLET_5_NUMBERED", "5. Reprocesse a carga de trabalho capturada."},
		{"OVERVIEW_BULLET_6_NUMBERED", "6. Configurar o sistema de teste para repetição."},
		{"OVERVIEW_BULLET_7_NUMBERED", "7. Repetir a carga de trabalho no banco de dados restaurado."},
		{"INFO_VIEW_CAPTURE_HISTORY", "Escolha esta opção para exibir o histórico da captura de carga de trabalho neste banco de dados."}		
	};
};
