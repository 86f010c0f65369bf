package oracle.sysman.db.pa;

import oracle.sysman.pp.paf.api.ComputationalStep;
import oracle.sysman.pp.paf.api.Step;

/**
* This class represents the Step interface for a computational step
*/
public class ComputeStep extends DeplStep {

    ComputationalStep step;

    ComputeStep(DeplProcedure theProc, ComputationalStep aStep) {
        super(theProc, (Step)aStep);
        this.step = aStep;
    }
}
