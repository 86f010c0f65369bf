/*
 * PAF function that turns a sudo task's status string into a Boolean runtime variable, logging
 * each stage to standard output and always returning null.
 */
package oracle.sysman.db.common.dp;

import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;

/**
 * Utility function to check the results of Sudo task (evaluator of sorts).
 */
public class ProvCommonCheckSudoStatus implements Function {

	public ProvCommonCheckSudoStatus() {
	}

	public Object execute(ExecutionContext ctx, Object[] args)
			throws ProcedureException {

		System.out.println("ProvCommonCheckSudoStatus.execute : Method Entry");

		// args[0] must not be null, since its toString is called.
		if (null != args && args.length > 0) {
			System.out.println("Got argument(s):" + args[0].toString());

			RuntimeData rd = ctx.getRuntimeData();

			String sVarName = null;

			// Without a second argument there is no variable to update, and nothing is set.
			if (args.length > 1)
				sVarName = args[1].toString();

			System.out.println("Varname to be updated : " + sVarName);

			if (null != sVarName) {
				// Case-sensitive match: "Failed" sets TRUE, while "FAILED" or any other status
				// sets FALSE.
				if (args[0].toString().equals("Failed")) {
					rd.set(sVarName, Boolean.TRUE);
				} else {
					rd.set(sVarName, Boolean.FALSE);
				}

				System.out.println(sVarName + " is set to "
						+ rd.get(sVarName));

			}
		}

		System.out.println("ProvCommonCheckSudoStatus.execute : Method Exit");
		return null;
	}

	public static void main(String[] args) {
	}

}
