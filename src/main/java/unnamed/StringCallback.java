package unnamed;

public interface StringCallback {

    void accept(String s);

}
