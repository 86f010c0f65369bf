package oracle.sysman.dbTarget.metrics.bsln.model;

import oracle.sysman.emSDK.page.mtrx.bsln.BaselineEngine;

/**
 * The baseline engine of the database targets in the console's engine registry: the targets its
 * condition admits keep their metric baselines in the database (see RdbmsRegisteredDataSources
 * and the baseline pages).
 */
public class EmBaselineEngine extends BaselineEngine
{
}
