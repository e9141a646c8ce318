package ralvelin;

/**
 * The online exam statistics report that designgradingschemes keeps one of (its clsobj field).
 * The grading scheme screen calls nothing on it, so it holds no members of its own.
 */
public class Online_Exam_Statistics_Report {
}
