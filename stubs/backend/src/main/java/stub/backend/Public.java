// Stand-in for the app's backend: resolvers of the two public (no sign-in) GraphQL schemas — v1 (app.auth.graphql and
// the raw passwordReset strings: organisation for e-mail, address availability, masked addresses, password reset,
// push token removal) and v2 (app.sso: SSO profile look-up, account creation after an OTP challenge).
package stub.backend;

import stub.backend.Engine.ApiError;
import stub.backend.Engine.Fn;
import stub.backend.State.*;

import java.util.*;
import java.util.stream.Collectors;

import static stub.backend.Engine.obj;
import static stub.backend.V1Private.*;

final class Public {
    final State s;

    Public(State s) { this.s = s; }

    static String mask(Address a) {
        String v = a.address;
        if ("email".equals(a.type) && v.contains("@")) {
            int at = v.indexOf('@');
            return v.charAt(0) + "*".repeat(Math.max(1, at - 1)) + v.substring(at);
        }
        return "*".repeat(Math.max(0, v.length() - 4)) + v.substring(Math.max(0, v.length() - 4));
    }

    User byIdentifier(Map<String, Object> id) {
        for (String k : List.of("username", "email", "phoneNumber")) {
            Object v = id.get(k);
            if (v != null) { User u = s.userByLogin(v.toString()); if (u != null) return u; }
        }
        throw new ApiError("UserNotFound", "no such user", 404);
    }

    Map<String, Object> org(Organization o) {
        return o == null ? null : obj("Organization", "id", o.id, "name", o.name, "image", o.imageUrl,
                "termsOfServiceUrl", o.termsOfServiceUrl, "privacyPolicyUrl", o.privacyPolicyUrl);
    }

    void sendResetCode(User u, Address to) {
        String code = State.otp();
        s.resetTokens.put(u.username, new String[]{code, "false"});
        s.send(to.address, to.type, "Your password reset code is " + code, code);
    }

    boolean verify(User u, String token) {
        String[] t = s.resetTokens.get(u.username);
        if (t == null) throw new ApiError("InvalidToken");
        if (!t[0].equals(token)) throw new ApiError("InvalidToken");
        t[1] = "true";
        return true;
    }

    boolean reset(User u, String token, String password) {
        verify(u, token);
        if (Http.weakPassword(password, u)) throw new ApiError("VulnerablePassword");
        u.password = password;
        u.locked = false; u.failedLogins = 0;
        s.resetTokens.remove(u.username);
        return true;
    }

    Map<String, Object> v1Root() {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("Query.organizationForEmail", (Fn) e -> {
            Organization o = s.orgForEmail(str(e, "email"));
            if (o == null) throw new ApiError("NoOrganizationForEmailDomain");
            return org(o);
        });
        r.put("Query.isAddressAvailable", (Fn) e -> !s.addressInUse(String.valueOf(str(e, "address"))));
        r.put("Query.maskedAddresses", (Fn) e -> {
            User u = byIdentifier(mapArg(e, "identifier"));
            return u.addresses.stream().map(a -> obj("Address", "id", a.id, "address", mask(a), "type", a.type, "access", a.access)).collect(Collectors.toList());
        });
        r.put("Mutation.resetPassword", (Fn) e -> {
            User u = byIdentifier(mapArg(e, "identifier"));
            return obj("ResetPassword",
                    "requestAddress", (Fn) e2 -> {
                        String masked = str(e2, "maskedAddress");
                        Address to = u.addresses.stream().filter(a -> masked == null || mask(a).equals(masked) || a.address.equalsIgnoreCase(masked)).findFirst()
                                .orElseThrow(() -> new ApiError("AddressNotFound"));
                        sendResetCode(u, to);
                        return to.type;
                    },
                    "verify", (Fn) e2 -> verify(u, str(e2, "token")),
                    "reset", (Fn) e2 -> reset(u, str(e2, "token"), str(e2, "password")));
        });
        r.put("Mutation.passwordReset", (Fn) e -> {
            User u = s.userByLogin(str(e, "username"));
            if (u == null) throw new ApiError("UserNotFound");
            return obj("PasswordReset",
                    "request", (Fn) e2 -> { sendResetCode(u, u.addresses.get(0)); return true; },
                    "verify", (Fn) e2 -> verify(u, str(e2, "token")),
                    "reset", (Fn) e2 -> reset(u, str(e2, "token"), str(e2, "password")));
        });
        r.put("Mutation.unregisterPushToken", (Fn) e -> {
            String device = str(e, "deviceId"), token = str(e, "pushToken");
            boolean removed = false;
            for (User u : s.users.values()) removed |= u.pushTokens.entrySet().removeIf(x -> x.getKey().equals(device) && Objects.equals(x.getValue(), token));
            return removed;
        });
        return r;
    }

    Map<String, Object> v2Root() {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("Query.isAddressAvailable", (Fn) e -> !s.addressInUse(String.valueOf(str(e, "address"))));
        r.put("Query.organizationForEmail", v1Root().get("Query.organizationForEmail"));
        r.put("Query.ssoProfileForUser", (Fn) e -> {
            String email = str(e, "email");
            User u = s.userByLogin(email);
            String domain = email != null && email.contains("@") ? email.substring(email.indexOf('@') + 1).toLowerCase(Locale.ROOT) : null;
            if (u == null || u.ssoVendor == null) {
                if (domain == null) return null;
                u = s.users.values().stream().filter(x -> domain.equals(x.ssoDomain)).findFirst().orElse(null);
                if (u == null) return null;
            }
            int org = u.organizations.isEmpty() ? 0 : u.organizations.iterator().next();
            return obj("SsoProfileForUser", "id", u.id, "auth0Id", u.auth0Id, "domain", u.ssoDomain, "ssoVendor", u.ssoVendor,
                    "organization", obj("Organization", "id", org));
        });
        r.put("Mutation.createUser", (Fn) e -> {
            Challenge ch = s.challenges.get(str(e, "challengeId"));
            if (ch == null) return obj("ChallengeNotFound", "message", "ChallengeNotFound");
            if ("failed".equals(ch.status)) return obj("ChallengeFailed", "message", "ChallengeFailed");
            if (!"success".equals(ch.status)) return obj("ChallengeNotCompleted", "message", "ChallengeNotCompleted");
            String username = str(e, "username"), password = str(e, "password");
            if (username == null || username.isBlank())
                return obj("InputValidationError", "message", "InputValidationError", "details", List.of(obj("Details", "path", "username", "message", "required")));
            if (s.userByLogin(username) != null) return obj("UsernameInUse", "message", "UsernameInUse");
            if (s.addressInUse(ch.address)) return obj("AddressInUse", "message", "AddressInUse");
            String invite = str(e, "inviteCode");
            Organization viaCode = null;
            if (invite != null && !invite.isBlank()) {
                viaCode = s.orgs.values().stream().filter(o -> invite.trim().equalsIgnoreCase(o.inviteCode)).findFirst().orElse(null);
                if (viaCode == null) return obj("InvalidInviteCode", "message", "InvalidInviteCode");
            }
            User probe = new User(); probe.username = username;
            if (Http.weakPassword(password, probe)) return obj("VulnerablePassword", "message", "VulnerablePassword");
            Map<String, Object> d = mapArg(e, "userDetails");
            User u = new User();
            u.id = s.next(); u.username = username.trim(); u.password = password;
            u.firstName = String.valueOf(d.getOrDefault("firstName", d.getOrDefault("firstname", "")));
            u.lastName = String.valueOf(d.getOrDefault("lastName", d.getOrDefault("lastname", "")));
            Object role = d.containsKey("role") ? d.get("role") : d.get("jobTitle");
            u.role = role == null ? null : role.toString();
            u.inviteCode = State.randomToken(3).toUpperCase(Locale.ROOT);
            if ("email".equals(ch.type)) u.email = ch.address; else u.phone = ch.address;
            u.addresses.add(s.address(ch.address, ch.type, null, 0));
            Object phone = d.get("phoneNumber");
            if (phone != null && !s.addressInUse(phone.toString())) { u.phone = phone.toString(); u.addresses.add(s.address(u.phone, "phoneNumber", null, 1)); }
            if (viaCode != null) u.organizations.add(viaCode.id);
            Organization byDomain = s.orgForEmail(u.email);
            if (byDomain != null) u.organizations.add(byDomain.id);
            for (Invite v : s.invites.values()) if (ch.address.equalsIgnoreCase(v.address) && v.userId == null) v.userId = u.id;
            s.users.put(u.id, u);
            ch.status = "cancelled"; // used
            return obj("SelfUser", "id", u.id, "username", u.username, "firstName", u.firstName, "lastName", u.lastName);
        });
        return r;
    }
}
