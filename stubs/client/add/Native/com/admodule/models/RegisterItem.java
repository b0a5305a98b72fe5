/* Stand-in for the backend client library add.Native.com.admodule, which is not served here: a small
 * HTTP client of the backend (see AddShow); this file is one of the answers it hands on. */
package add.Native.com.admodule.models;

public class RegisterItem {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_singup;
        private UserBean data;

        public int getIs_singup() {
            return is_singup;
        }

        public UserBean getData() {
            return data;
        }
    }

    public static class UserBean {
        private String user_id;
        private String name;
        private String email;
        private String phone;

        public String getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }
    }
}
