package tgadminlibv2;

/** A per-mode total of one unit in TagwiseHeadwiseTransReport (inst_to_mode_map); the report only declares the map. */
public class ClassToSumAmount {
}
