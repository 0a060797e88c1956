package unnamed;

public interface ResultFactory {
    Object create(String key, RequestInfo requestInfo, uc0 continuation);
}
