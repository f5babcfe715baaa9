#!/usr/bin/env python3
"""Stand-in for the app's own backend (and the Aliyun OSS bucket that pictures go to), which
can't be had here: an in-memory HTTP server for the endpoints the app calls.
Run: python3 stubs/backend/server.py [--port N]  (seed data: seed.json beside this file)."""
import argparse, hashlib, json, math, os, random, re, struct, threading, time, uuid, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit, unquote

ROUTES = []  # (method, compiled path, handler, needs login)
LOCK = threading.RLock()
DB = {}  # the whole state, loaded from seed.json
SMS = {}  # mobile -> code last sent
TOKENS = {}  # access token -> member id
STS = {}  # security token -> (access key id, expiry)
OBJECTS = {}  # (bucket, key) -> (content type, bytes)


class Fail(Exception):
    def __init__(self, message, code=400, status=200):
        super().__init__(message)
        self.code, self.status = code, status


def route(method, path, auth=True):
    def deco(fn):
        rx = re.compile('^' + re.sub(r'\{(\w+)\}', r'(?P<\1>[^/]+)', path) + '$')
        ROUTES.append((method, rx, fn, auth))
        return fn
    return deco


def ok(data=None, message='success'):
    return {'code': 0, 'message': message, 'data': data}


def page(items, r):
    n, size = max(int(r.q.get('pageNum') or 1), 1), max(int(r.q.get('pageSize') or 10), 1)
    return ok({'list': items[(n - 1) * size:n * size], 'total': len(items), 'pageNum': n,
               'pageSize': size, 'pages': math.ceil(len(items) / size)})


def now_ms():
    return int(time.time() * 1000)


def stamp(ms=None):
    return time.strftime('%Y-%m-%d %H:%M:%S', time.localtime((ms or now_ms()) / 1000))


def new_id():
    DB['seq'] += 1
    return str(DB['seq'])


def need(value, message):
    if value in (None, '', [], {}):
        raise Fail(message)
    return value


def arg(r, *names):
    """The first of names given in the query or the JSON body (request classes name some fields twice)."""
    for n in names:
        for src in (r.q, r.body if isinstance(r.body, dict) else {}):
            if src.get(n) not in (None, ''):
                return src[n]
    return None


def find(table, **kv):
    return next((x for x in DB[table] if all(str(x.get(k)) == str(v) for k, v in kv.items())), None)


# ---- accounts ----

def member_by_mobile(mobile):
    return next((m for m in DB['members'] if m['mobile'] == mobile and not m.get('deleted')), None)


def send_sms(mobile):
    need(re.fullmatch(r'1\d{10}', str(mobile or '')), 'invalid mobile number')
    code = '%06d' % random.randint(0, 999999)
    SMS[mobile] = code
    print('SMS %s %s' % (mobile, code), flush=True)


def check_sms(mobile, code):
    if not code or SMS.get(mobile) != str(code):
        raise Fail('wrong verification code')
    del SMS[mobile]


def login_info(m, new_user=False):
    token = uuid.uuid4().hex
    TOKENS[token] = m['id']
    return ok({'access_token': token, 'refresh_token': uuid.uuid4().hex, 'is_new_user': 1 if new_user else 0})


def new_member(mobile, password=None, invite=None):
    mid = max([m['id'] for m in DB['members']] + [10000]) + 1
    m = {'id': mid, 'mobile': mobile, 'password': password, 'nickname': 'user%s' % mobile[-4:],
         'chainAddr': '0x' + hashlib.sha1(mobile.encode()).hexdigest(), 'inviteCode': 'I%d' % mid,
         'balance': 0.0, 'frozen': 0.0, 'createTime': stamp()}
    if invite:
        bind_invite(m, invite)
    DB['members'].append(m)
    return m


def bind_invite(m, code):
    if m.get('superUserCode'):
        raise Fail('an invite code is bound already')
    inviter = find('members', inviteCode=code)
    if not inviter or inviter['id'] == m['id']:
        raise Fail('unknown invite code')
    m['superUserCode'] = code


def user_json(m):
    mine = [x for x in DB['collection'] if x['memberId'] == m['id']]
    return {'userId': m['id'], 'userAccount': m['mobile'], 'mobile': m['mobile'], 'email': m.get('email', m['chainAddr']),
            'headUrl': m.get('headUrl'), 'nickname': m.get('nickname'), 'sex': m.get('sex', 1),
            'balanceAmount': m['balance'], 'idCard': m.get('idCard'), 'idCardName': m.get('idCardName'),
            'idCardUrl': m.get('idCardUrl'), 'idCardOppositeUrl': m.get('idCardOppositeUrl'),
            'authStatus': m.get('authStatus', 0), 'superUserCode': m.get('superUserCode'),
            'inviteCode': m['inviteCode'], 'chainAddr': m['chainAddr'], 'isSetPwd': 1 if m.get('password') else 0,
            'objectCount': len(mine),
            'unPayCount': len([o for o in DB['orders'] if o['memberId'] == m['id'] and o['status'] == 0])}


@route('POST', '/api/v1/token', auth=False)
def login_by_code(r):
    mobile, code = need(arg(r, 'account'), 'mobile is required'), arg(r, 'code')
    check_sms(mobile, code)
    m = member_by_mobile(mobile)
    return login_info(m, False) if m else login_info(new_member(mobile), True)


@route('POST', '/api/v1/token/passwordLogin', auth=False)
def login_by_password(r):
    m = member_by_mobile(arg(r, 'account'))
    if not m or not m.get('password') or m['password'] != arg(r, 'pwd'):
        raise Fail('wrong account or password')
    return login_info(m)


@route('POST', '/api/v1/token/userRegistration', auth=False)
def register(r):
    mobile = need(arg(r, 'account'), 'mobile is required')
    if member_by_mobile(mobile):
        raise Fail('this mobile is registered already')
    pwd, invite = need(arg(r, 'pwd'), 'password is required'), arg(r, 'inviteCode')
    if invite and not find('members', inviteCode=invite):
        raise Fail('unknown invite code')
    check_sms(mobile, arg(r, 'code'))
    new_member(mobile, pwd, invite)
    return ok()


@route('GET', '/api/v1/common/sendSmsVerify', auth=False)
def sms_for_login(r):
    send_sms(arg(r, 'mobile'))
    return ok(True)


@route('GET', '/api/v1/member/sysMember/getSms')
def sms_for_member(r):
    send_sms(arg(r, 'phone') or r.member['mobile'])
    return ok()


@route('GET', '/api/v1/member/sysMember/checkSms')
def check_member_sms(r):
    check_sms(r.member['mobile'], str(arg(r, 'sms')))
    r.member.update(smsChecked=now_ms(), checkedSms=str(arg(r, 'sms')))
    return ok()


def cooling(m, kind):
    until = m.get('changed%d' % kind, 0) + DB['cooldownDays'] * 86400000  # type 1: pay password, 2: mobile
    return until if until > now_ms() else 0


@route('GET', '/api/v1/member/sysMember/bindNewPhone')
def bind_new_phone(r):
    m, mobile = r.member, need(arg(r, 'mobile'), 'mobile is required')
    if cooling(m, 2):
        raise Fail('the mobile was changed lately: try again after %s' % stamp(cooling(m, 2)))
    if now_ms() - m.get('smsChecked', 0) > 600000:
        raise Fail('verify the code sent to the old mobile first')
    if member_by_mobile(mobile):
        raise Fail('this mobile is registered already')
    check_sms(mobile, arg(r, 'code'))
    m.update(mobile=mobile, smsChecked=0, changed2=now_ms())
    return ok()


@route('GET', '/api/v1/member/sysMember/getMemberDetail')
def member_detail(r):
    return ok(user_json(r.member))


@route('PUT', '/api/v1/member/sysMember/updateMemberDetail')
def update_member(r):
    m, b = r.member, r.body or {}
    if b.get('password'):  # the operation (pay) password: set, or changed by old password or checked code
        if m.get('payPassword'):
            if str(b.get('type')) == '2':
                if not b.get('sms') or b['sms'] != m.get('checkedSms') or now_ms() - m.get('smsChecked', 0) > 600000:
                    raise Fail('verify the code sent to your mobile first')
            elif b.get('originalPwd') != m['payPassword']:
                raise Fail('wrong operation password')
            if cooling(m, 1):
                raise Fail('the operation password was changed lately: try again after %s' % stamp(cooling(m, 1)))
            m['changed1'] = now_ms()
        if not re.fullmatch(r'\d{6}', str(b['password'])):
            raise Fail('the operation password is six digits')
        m.update(payPassword=str(b['password']), checkedSms=None)
    if b.get('mobile') and b['mobile'] != m['mobile']:
        raise Fail('change the mobile with its code')
    for k, f in (('nickname', 'nickname'), ('avatar', 'headUrl'), ('headUrl', 'headUrl'), ('email', 'email'),
                 ('gender', 'sex'), ('sex', 'sex'), ('birthday', 'birthday'), ('signature', 'signature')):
        if b.get(k) not in (None, ''):
            m[f] = b[k]
    return ok()


@route('GET', '/api/v1/member/sysMember/getUpdateTime')
def update_time(r):  # the last change's time while its cooldown runs, else 0
    kind = int(arg(r, 'type') or 1)
    return ok(str(r.member.get('changed%d' % kind, 0) if cooling(r.member, kind) else 0))


@route('POST', '/api/v1/member/sysMember/judgeAuth')
def judge_auth(r):
    return ok(r.member.get('authStatus') == 1)


@route('POST', '/api/v1/member/sysMember/authentication')
@route('POST', '/api/v1/member/sysMember/nftAuthentication')
def real_name(r):
    m = r.member
    if m.get('authStatus') == 1:
        raise Fail('real name verified already')
    name, card = arg(r, 'name'), str(arg(r, 'idNumber') or '')
    if not name or not re.fullmatch(r'\d{17}[\dXx]', card):
        raise Fail('invalid name or ID card number')
    m.update(idCardName=name, idCard=card, authStatus=1, idCardUrl=arg(r, 'frontImage'),
             idCardOppositeUrl=arg(r, 'backImage'))
    return ok()


@route('GET', '/api/v1/marketing/marketingDistribution/bind/{inviteCode}')
def bind_invite_code(r):
    bind_invite(r.member, r.p['inviteCode'])
    return ok()


@route('POST', '/api/v1/token/logOff')
def log_off(r):
    r.member['deleted'] = True
    for t in [t for t, mid in TOKENS.items() if mid == r.member['id']]:
        del TOKENS[t]
    return ok()


@route('GET', '/api/v1/member/sysMember/getHasPayPassword')
def has_pay_password(r):
    return ok(bool(r.member.get('payPassword')))


@route('GET', '/api/v1/member/sysMember/getEqPayPassword')
def check_pay_password(r):
    if not r.member.get('payPassword'):
        raise Fail('set an operation password first')
    if arg(r, 'payPassword') != r.member['payPassword']:
        return {'code': 0, 'message': 'wrong operation password', 'data': False}
    return ok(True)


# ---- OSS: security token, then PUT /<bucket>/<key> and GET back ----

@route('GET', '/api/v1/member/sysMember/getSecurityToken')
def security_token(r):
    key, token, exp = 'STS.' + uuid.uuid4().hex[:16], uuid.uuid4().hex, int(time.time()) + 3600
    STS[token] = (key, exp)
    return ok({'certificate': {'accessKeyId': key, 'accessKeySecret': uuid.uuid4().hex, 'securityToken': token,
                               'expiration': time.strftime('%Y-%m-%dT%H:%M:%SZ', time.gmtime(exp))}})


def oss_error(h, status, code, message):
    body = ('<?xml version="1.0" encoding="UTF-8"?>\n<Error><Code>%s</Code><Message>%s</Message>'
            '<RequestId>%s</RequestId><HostId>127.0.0.1</HostId></Error>' % (code, message, uuid.uuid4().hex)).encode()
    h.reply(status, body, 'application/xml')


def oss_put(h, bucket, key, data):
    token = h.headers.get('x-oss-security-token')
    key_id, exp = STS.get(token, (None, 0))
    auth = h.headers.get('Authorization') or ''
    if not key_id or exp < time.time() or not auth.startswith('OSS %s:' % key_id):
        return oss_error(h, 403, 'InvalidAccessKeyId', 'The security token is not valid.')
    with LOCK:
        OBJECTS[(bucket, key)] = (h.headers.get('Content-Type') or 'application/octet-stream', data)
    h.reply(200, b'', None, {'ETag': '"%s"' % hashlib.md5(data).hexdigest().upper(),
                            'x-oss-request-id': uuid.uuid4().hex})


def placeholder_png(name):
    """A solid 64x64 picture whose colour comes from the name: the seed's pictures."""
    rgb = hashlib.md5(name.encode()).digest()[:3]
    raw = b''.join(b'\0' + rgb * 64 for _ in range(64))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', 64, 64, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))


def oss_get(h, bucket, key):
    obj = OBJECTS.get((bucket, key))
    if obj:
        return h.reply(200, obj[1], obj[0])
    if key.startswith('img/seed/'):
        return h.reply(200, placeholder_png(key), 'image/png')
    oss_error(h, 404, 'NoSuchKey', 'The specified key does not exist.')


# ---- catalogue ----

def raise_(e):
    raise e


def nft_of(nid):
    return find('nfts', id=nid) or find('pets', id=nid) or raise_(Fail('no such collectible', 404))


def on_sale(nid=None):
    return [x for x in DB['collection'] if x['status'] == 'selling' and (nid is None or x['nftId'] == nid)]


STATUS = {'hold': 98, 'selling': 3, 'locked': 4}  # a collection item's status as the app names it


def nft_json(n, item=None):
    """An NFTProduct: a collectible, or one numbered item of it when item is given."""
    offers = on_sale(n['id'])
    d = {'id': n['id'], 'name': n['name'], 'title': n['name'], 'description': n['description'], 'cover': n['img'],
         'imgUrl': n['img'], 'iconUrl': n['img'], 'images': [n['img']], 'labels': n['labels'], 'author': n['author'],
         'publisher': n['author'], 'price': min([x['price'] for x in offers], default=n['price']),
         'salesCount': n.get('sold', 0), 'stock': len(offers), 'stockCount': n['stock'], 'count': len(offers),
         'circulations': str(n['stock']), 'spuCode': n['id'], 'productType': n['productType'], 'beginAt': n['createTime'],
         'categoryId': n['categoryId'], 'rarity': n['rarity'], 'createTime': n['createTime']}
    d.update(fileUrl=n['img'], stories=n.get('stories', [n['img']]))  # the detail's head picture and story pictures
    if item:
        owner = find('members', id=item['memberId']) or {}
        d.update(id=item['id'], title='%s #%s' % (n['name'], item['no']), tagName='#' + item['no'],
                 userName=owner.get('nickname'), itemRemark=item['hash'], price=item.get('price') or n['price'])
    return d


@route('GET', '/api/v1/sys/sysAdvertisementItem/list', auth=False)
def ads(r):
    code = arg(r, 'advertisementCode')
    return page([a for a in DB['ads'] if not code or a['advertisementCode'] == code], r)


@route('GET', '/api/v1/marketing/nftList', auth=False)
def themes(r):
    return ok(DB['themes'])


@route('GET', '/api/v1/marketing/themeNftContentList', auth=False)
def theme_contents(r):
    tid, rows = arg(r, 'themeId'), []
    for c in DB['themeContents']:
        if not tid or str(c['themeId']) == str(tid):
            n = nft_json(nft_of(c['nftId']))
            rows.append(dict(c, id=n['id'], productId=n['id'], goodsNo=n['id'], spuCode=n['id'], name=n['name'],
                             title=n['name'], displayDescription=n['description'], image=n['cover'], imageUrl=n['cover'],
                             head=n['cover'], price=n['price'], stock=n['stock'], count=str(n['salesCount']),
                             time=c['saleStartTime'], nftProduct=n))
    return page(rows, r)


@route('GET', '/api/v1/marketing/themePageReco/pageList', auth=False)
def featured(r):
    tid = arg(r, 'themeId')
    return page([f for f in DB['featured'] if not tid or str(f['themeId']) == str(tid)], r)


def ms_of(text):
    return int(time.mktime(time.strptime(text, '%Y-%m-%d %H:%M:%S')) * 1000)


@route('GET', '/api/v1/nft/nftSellCalendar/send', auth=False)
def calendar(r):
    days, upcoming, kind = {}, [], arg(r, 'type')
    for c in sorted(DB['calendar'], key=lambda c: c['sellDate']):
        if kind and str(c['type']) != str(kind):
            continue
        at = ms_of(c['sellDate'])
        e = {'goodsNo': c['nftId'], 'title': c['nftName'], 'subtitle': c['nftPrice'], 'head': c['nftImg'],
             'status': 0 if at > now_ms() else 1, 'delayHidden': c['dateIsUnknown'], 'delayMs': max(at - now_ms(), 0),
             'shelfNumHidden': c['stockIsUnknown'], 'shelfNum': c['nftStock'], 'shelfTimingMs': at}
        days.setdefault(c['sellDate'][:10], []).append(e)
        upcoming += [e] if at > now_ms() else []
    return ok({'hasFirstUp': bool(upcoming), 'firstUpList': upcoming[:3],
               'sendCalendars': [{'title': d, 'nftList': v} for d, v in days.items()]})


@route('GET', '/api/v1/nft/nftSellCalendar/calendarDetail/{id}', auth=False)
def calendar_detail(r):
    """The sell config of a release, by its id or its collectible's; a collectible outside the calendar is on sale.
    isPresale is true once the sale is open (the app shows the price then), canBuyNow true while it is still to come."""
    c = find('calendar', id=r.p['id']) or find('calendar', nftId=r.p['id'])
    if c:
        return ok(c)
    n = nft_of(r.p['id'])
    return ok({'nftId': n['id'], 'nftName': n['name'], 'nftImg': n['img'], 'nftPrice': '%.2f' % n['price'],
               'nftStock': n['stock'], 'canBuyNow': False, 'isPresale': True})


@route('GET', '/api/v1/marketing/themePageProtocol/text/{id}', auth=False)
def protocol_text(r):
    return ok(DB['texts'].get(r.p['id'], ''))


@route('GET', '/api/v1/category/categoryList', auth=False)
@route('GET', '/api/v1/category/treeList', auth=False)
def categories(r):
    return ok([dict(c, children=[x for x in DB['categories'] if x['parentId'] == str(c['id'])])
               for c in DB['categories'] if c['parentId'] == '0'])


@route('GET', '/api/v1/member/sysMemberNft/trumpet', auth=False)
def hot_words(r):
    return ok(DB['hotWords'])


def in_category(n, cat):
    return cat in (None, '', '0') or str(n['categoryId']) == str(cat) or find('categories', id=n['categoryId'])['parentId'] == str(cat)


@route('GET', '/api/v1/nft/marketPage', auth=False)
def market(r):
    cat, word = arg(r, 'categoryId'), (arg(r, 'nftTitle') or '').lower()
    hot = str(arg(r, 'hotPot')) == '1' or cat == 'hot'
    rows = [nft_json(n) for n in DB['nfts'] if in_category(n, None if cat == 'hot' else cat)
            and (not hot or n['hot']) and word in n['name'].lower()]
    for key, field in (('timeSort', 'createTime'), ('rateSort', 'rarity'), ('priceSort', 'price')):
        if str(arg(r, key)) in ('1', '2'):
            rows.sort(key=lambda n: n[field], reverse=str(arg(r, key)) == '2')
    return page(rows, r)


@route('GET', '/api/v1/nft/{id}', auth=False)
def nft_detail(r):
    return ok(nft_json(nft_of(r.p['id'])))


@route('GET', '/api/v1/nft/sell/{id}', auth=False)
def item_detail(r):
    item = find('collection', id=r.p['id'])
    return ok(nft_json(nft_of(item['nftId']), item)) if item else nft_detail(r)


@route('GET', '/api/v1/nft/nftTheme', auth=False)
def offers(r):
    rows = []
    for x in on_sale(arg(r, 'nftId')):
        seller, n = find('members', id=x['memberId']), nft_of(x['nftId'])
        rows.append({'id': x['id'], 'nftId': x['nftId'], 'nftNo': x['no'], 'userId': str(x['memberId']),
                     'userNick': seller['nickname'], 'price': x['price'], 'sellInfo': {'name': '%s #%s' % (n['name'], x['no'])}})
    for key, field in (('codeSort', 'nftNo'), ('priceSort', 'price')):
        if str(arg(r, key)) in ('1', '2'):
            rows.sort(key=lambda o: o[field], reverse=str(arg(r, key)) == '2')
    return page(rows, r)


@route('GET', '/api/v1/dragon/sysMemberEgg/getMarketSellTotalCount', auth=False)
def market_info(r):
    return ok(DB['marketInfo'])


@route('GET', '/api/v1/common/commonConfigList', auth=False)
def links(r):
    t = arg(r, 'configType')
    return ok([l for l in DB['links'] if not t or str(l['configType']) == str(t)])


@route('GET', '/api/v1/marketing/marketingServeConfig/getServesNoLogin', auth=False)
@route('GET', '/api/v1/marketing/marketingServeConfig/getServes')
def personal_centre(r):
    return ok(DB['personalCenter'])


@route('GET', '/api/v1/sys/sysApkVersion', auth=False)
def apk_versions(r):
    return ok(sorted(DB['apkVersions'], key=lambda v: -int(v['versionCode'])))


# ---- collection, resale, orders ----

def my_item(r, iid):
    item = find('collection', id=iid)
    if not item or item['memberId'] != r.member['id']:
        raise Fail('not in your collection', 404)
    return item


def item_json(x):
    """A CollectionOuterProduct: one item of the member's collection."""
    n, st = nft_of(x['nftId']), STATUS[x['status']]
    mine = [y for y in DB['collection'] if y['memberId'] == x['memberId'] and y['nftId'] == x['nftId']]
    return {'type': n['productType'], 'collectId': x['id'], 'productId': n['id'], 'isSelfOperated': n.get('selfOperated', True),
            'isSold': False, 'name': '%s #%s' % (n['name'], x['no']), 'image': n['img'], 'imageUrl': n['img'],
            'images': [n['img']], 'price': '%.2f' % (x.get('price') or n['price']), 'ownedCount': len(mine),
            'sellingCount': len([y for y in mine if y['status'] == 'selling']), 'stockCount': n['stock'],
            'hasStatus': True, 'isSending': False, 'status': st, 'rarity': n['rarity'], 'attrs': x.get('attrs', [])}


@route('GET', '/api/v1/member/sysMemberNft/listAllNft')
def my_collection(r):
    cat, word, st, level = arg(r, 'categoryId'), (arg(r, 'keyword') or '').lower(), arg(r, 'revenueExpenType'), arg(r, 'levelId')
    kind = arg(r, 'nftType')
    rows = [item_json(x) for x in DB['collection'] if x['memberId'] == r.member['id']
            and kind in (None, str(nft_of(x['nftId'])['productType']))
            and in_category(nft_of(x['nftId']), cat) and word in nft_of(x['nftId'])['name'].lower()
            and st in (None, '', str(STATUS[x['status']])) and level in (None, '', str(nft_of(x['nftId'])['rarity']))]
    if str(arg(r, 'orderBy')) in ('1', '2'):
        rows.sort(key=lambda x: x['rarity'], reverse=str(arg(r, 'orderBy')) == '2')  # by level (rarity)
    return page(rows, r)


@route('GET', '/api/v1/member/sysMemberNft/cancelSellBefore/{memberNftId}')
def cancel_sale_hint(r):
    item = my_item(r, r.p['memberNftId'])
    if item['status'] != 'selling':
        raise Fail('this item is not on sale')
    return ok({'title': DB['texts']['cancelSellTitle'], 'message': DB['texts']['cancelSellHint'] % item['price']})


def set_resale(item, status, **kv):
    for rec in DB['resales']:
        if rec['itemId'] == item['id'] and rec['status'] in (3, 4):
            rec.update(status=status, updateTime=stamp(), **kv)


@route('PUT', '/api/v1/member/sysMemberNft/cancelSell/{id}')
def cancel_sale(r):
    rec = find('resales', id=r.p['id'])
    item = my_item(r, rec['itemId'] if rec else r.p['id'])
    if item['status'] == 'locked':
        raise Fail('a buyer is paying for this item')
    if item['status'] != 'selling':
        raise Fail('this item is not on sale')
    item.update(status='hold', price=None)
    set_resale(item, 6)
    return ok()


@route('GET', '/api/v1/member/sysMemberNft/sellList')
def resale_records(r):
    st, rows = str(arg(r, 'status') or '0'), []
    for rec in DB['resales'][::-1]:
        if rec['memberId'] == r.member['id'] and st in ('0', str(rec['status'])):
            n = nft_of(rec['nftId'])
            rows.append({'id': rec['id'], 'itemId': rec['itemId'], 'resellStatus': rec['status'], 'showName': rec['status'] == 4,
                         'isOnSale': rec['status'] == 3, 'isSettled': rec['status'] == 5, 'price': '%.2f' % rec['price'],
                         'income': '%.2f' % rec['income'], 'fee': '0.00', 'time': rec['updateTime'],
                         'product': {'tips': n['name'], 'iconUrl': n['img']}})
    return page(rows, r)


def unpaid_of(m):
    return next((o for o in DB['orders'] if o['memberId'] == m['id'] and o['status'] == 0), None)


@route('GET', '/api/v1/order/orderMain/getUnPayOrder')
def unpaid(r):
    return ok({'existNotPayOrder': unpaid_of(r.member) is not None})


def offer_of(r):
    item = find('collection', id=need(arg(r, 'nftId'), 'nftId is required'))
    if not item or item['status'] != 'selling':
        raise Fail('this item is not on sale')
    if item['memberId'] == r.member['id']:
        raise Fail('you cannot buy your own item')
    return item


@route('POST', '/api/v1/order/orderMain/nftCreateBefore')
def create_before(r):
    offer_of(r)
    return ok(DB['payTypes'])


def pay_order(o):
    """A PayOrder: payment is billing, so its Alipay order string and WeChat request point at no
    merchant that could be paid; the order stays unpaid."""
    alipay = 'app_id=0&method=alipay.trade.app.pay&biz_content={"out_trade_no":"%s"}&sign=none' % o['orderNum']
    return {'orderId': o['id'], 'orderNum': o['orderNum'], 'payId': o['id'], 'needPay': True,
            'orderInfo': alipay, 'aliPayOrderInfo': alipay, 'payInfo': alipay,
            'wxOrderInfo': {'appId': 'wx0000000000000000', 'partnerId': '0', 'prepayId': 'wx' + o['id'],
                            'nonceStr': o['id'], 'timeStamp': str(now_ms() // 1000), 'packageValue': 'Sign=WXPay', 'sign': 'none'}}


@route('POST', '/api/v1/order/orderMain/nftResellCreate')
def create_order(r):
    m = r.member
    if m.get('authStatus') != 1:
        raise Fail('verify your real name first')
    if unpaid_of(m):
        raise Fail('you have an unpaid order')
    item = offer_of(r)
    n, oid = nft_of(item['nftId']), new_id()
    o = {'id': oid, 'orderNum': 'NO%s%s' % (time.strftime('%Y%m%d'), oid), 'memberId': m['id'], 'sellerId': item['memberId'],
         'itemId': item['id'], 'nftId': n['id'], 'price': item['price'], 'payType': arg(r, 'payType'), 'status': 0,
         'createTime': stamp(), 'expire': now_ms() + DB['orderMinutes'] * 60000}
    item['status'] = 'locked'
    set_resale(item, 4)
    DB['orders'].append(o)
    return ok(pay_order(o))


def order_of(r, key):
    o = next((o for o in DB['orders'] if str(key) in (o['id'], o['orderNum'])), None)
    if not o or o['memberId'] != r.member['id']:
        raise Fail('no such order', 404)
    return o


def expire_orders():
    for o in DB['orders']:
        if o['status'] == 0 and o['expire'] < now_ms():
            close_order(o)


def close_order(o):
    o.update(status=6, cancelTime=stamp())
    item = find('collection', id=o['itemId'])
    if item['status'] == 'locked':
        item['status'] = 'selling'
        set_resale(item, 3)


@route('POST', '/api/v1/order/orderMain/cancelOrder')
def cancel_order(r):
    o = order_of(r, need(arg(r, 'orderNum'), 'orderNum is required'))
    if o['status'] != 0:
        raise Fail('only an unpaid order can be cancelled')
    close_order(o)
    return ok()


@route('POST', '/api/v1/order/orderMain/payV2')
@route('POST', '/api/v1/order/orderMain/pay')
def pay_again(r):
    o = order_of(r, need(arg(r, 'orderNum'), 'orderNum is required'))
    if o['status'] != 0:
        raise Fail('this order is not waiting for payment')
    o['payType'] = o.get('payType') if arg(r, 'payType') is None else arg(r, 'payType')
    return ok(pay_order(o))


@route('GET', '/api/v1/order/orderMain/getOrderStatusById')
def order_paid(r):
    return ok(order_of(r, need(arg(r, 'id'), 'id is required'))['status'] == 1)


def order_json(o):
    n = nft_of(o['nftId'])
    price, pt = '%.2f' % o['price'], DB['payTypes']
    return {'id': o['id'], 'status': o['status'], 'sn': find('collection', id=o['itemId'])['hash'],
            'payMethod': int(o.get('payType') or 0), 'wxPayStatus': int(pt['wechatPay']), 'payOption': int(pt['wechatPay']),
            'aliPayStatus': int(pt['zhifubaoPay']), 'extraPayOption': int(pt['zhifubaoPay']), 'statusName': {0: 'Unpaid', 1: 'Paid', 5: 'Completed', 6: 'Cancelled'}[o['status']],
            'orderNum': o['orderNum'], 'orderNo': o['orderNum'], 'price': price, 'payAmount': price, 'amount': price,
            'orderPrice': o['price'], 'createTime': o['createTime'], 'payTime': o.get('payTime'),
            'expireTime': str(o['expire']), 'remainingTime': str(o['expire']) if o['status'] == 0 else None,
            'imageUrl': n['img'], 'coverImage': n['img'], 'coverTitle': n['name'], 'isShowProduct': True,
            'nftProduct': {'title': n['name'], 'subtitle': '#' + find('collection', id=o['itemId'])['no'],
                           'image': n['img'], 'cover': n['img'], 'price': o['price']}, 'products': [{}]}


@route('GET', '/api/v1/order/orderMain/list')
def orders(r):
    oid, st = arg(r, 'id'), arg(r, 'status')
    rows = [order_json(o) for o in DB['orders'][::-1] if o['memberId'] == r.member['id']
            and oid in (None, o['id'], o['orderNum']) and st in (None, str(o['status']))]
    return page(rows, r)


def settle(o):
    """What a confirmed payment does: the item goes to the buyer, the price to the seller."""
    o.update(status=1, payTime=stamp())
    item, seller, n = find('collection', id=o['itemId']), find('members', id=o['sellerId']), nft_of(o['nftId'])
    item.update(memberId=o['memberId'], status='hold', price=None, source=0, createTime=stamp())
    seller['balance'] = round(seller['balance'] + o['price'], 2)
    log(seller, o['price'], 'Sold %s #%s' % (n['name'], item['no']), 'Completed', orderNo=o['orderNum'])
    set_resale(item, 5, income=o['price'])
    n['sold'] = n.get('sold', 0) + 1


# ---- gifts ----

def member_by_account(v):
    return next((m for m in DB['members'] if v in (m['mobile'], m['chainAddr']) and not m.get('deleted')), None)


@route('GET', '/api/v1/member/sysMember/getSysMemberBymobileOrEmail')
def member_lookup(r):
    m = member_by_account(need(arg(r, 'value'), 'a mobile or chain address is required'))
    if not m:
        raise Fail('no member with this mobile or address', 404)
    if m['id'] == r.member['id']:
        raise Fail('you cannot give to yourself')
    return ok({'userId': m['id'], 'nickname': m['nickname'], 'mobile': m['mobile'], 'email': m['chainAddr'],
               'headUrl': m.get('headUrl')})


@route('POST', '/api/v1/member/sysMemberBalance/giveNft')
def give_nft(r):
    m = r.member
    if not m.get('payPassword'):
        raise Fail('set an operation password first')
    if arg(r, 'password') != m['payPassword']:
        raise Fail('wrong operation password')
    dest = member_by_account(arg(r, 'mobile', 'email'))
    if not dest or dest['id'] == m['id']:
        raise Fail('no member to give to')
    item = my_item(r, need(arg(r, 'recordId'), 'recordId is required'))
    if item['status'] != 'hold':
        raise Fail('take the item off sale first')
    n, gid = nft_of(item['nftId']), new_id()
    item.update(memberId=dest['id'], source=2, createTime=stamp())
    base = {'orderIdPrimary': gid, 'revenueExpenStatus': 1, 'createTime': stamp(), 'sendUserId': str(m['id']),
            'sendUserAddr': m['chainAddr'], 'receiveUserId': str(dest['id']), 'receiveUserAddr': dest['chainAddr'],
            'receiveUserMobile': dest['mobile'], 'receiveUserNick': dest['nickname'], 'nftId': n['id'],
            'nftName': '%s #%s' % (n['name'], item['no']), 'nftImg': n['img'], 'selfAccretionStr': item['hash']}
    DB['gifts'] += [dict(base, id=gid + 's', userId=str(m['id']), revenueExpenType=1, revenueExpenName='Given'),
                    dict(base, id=gid + 'r', userId=str(dest['id']), revenueExpenType=2, revenueExpenName='Received', seen=False)]
    return ok()


@route('GET', '/api/v1/member/sysMember/getReceiveIntegralList')
def received_gifts(r):
    """Gifts received since the last look (Gift), on the same path as received points (GivePoints)."""
    new = [g for g in DB['gifts'] if g['userId'] == str(r.member['id']) and g.get('seen') is False]
    for g in new:
        g['seen'] = True
    return ok({'canReceive': bool(new), 'products': [{'cover': g['nftImg'], 'desc': g['nftName'],
                                                      'priceText': 'from %s' % find('members', id=int(g['sendUserId']))['nickname']}
                                                     for g in new],
               'hasReceiveIntegral': False, 'sendUserId': [], 'totalIntegral': 0})


# ---- balance, withdrawals, airdrops ----

def log(m, amount, title, status, **kv):
    e = dict({'id': new_id(), 'userId': str(m['id']), 'title': title, 'amount': '%+.2f' % amount, 'surplus': m['balance'],
              'status': str(status), 'createTime': stamp()}, **kv)
    DB['balanceLogs'].append(e)
    return e


@route('GET', '/api/v1/member/sysMemberBalance/getSysMemberBalanceDetail')
def balance(r):
    m = r.member
    return ok({'balance': m['balance'], 'accountId': str(m['id']), 'total': '%.2f' % (m['balance'] + m['frozen']),
               'pending': '%.2f' % m['frozen']})


WITHDRAWAL = ['Reviewing', 'Paying out', 'Paid out', 'Rejected', 'Payout failed']  # state 0-4, as the records' tabs name them


def withdrawal_json(e):
    """A withdrawal with its state in words and the steps it has reached: requested, reviewed (3: rejected)
    and, once approved, paid out; a pending step has no success yet and says when it is due."""
    s, amount, done = e['state'], '￥' + e['amount'].lstrip('-'), e.get('updateTime')
    to = '%s %s' % ('WeChat' if e['withdrawType'] == '0' else 'Alipay', e['account'])
    steps = [('Withdraw ' + amount, e['createTime'], 'Submitted', True, 'To ' + to),
             ('Review', done or 'Within 1 to 3 working days', {0: 'Reviewing', 3: 'Rejected'}.get(s, 'Approved'),
              {0: None, 3: False}.get(s, True), 'Customer service checks the request')]
    if s in (1, 2, 4):
        steps.append(('Payout ' + amount, done or 'Within 24 hours', WITHDRAWAL[s], {1: None, 2: True}.get(s, False), 'Paid to ' + to))
    return dict(e, status=WITHDRAWAL[s], progressList=[dict(zip(('amount', 'time', 'status', 'success', 'detail'), x)) for x in steps])


@route('GET', '/api/v1/member/sysMemberBalance/list')
def balance_or_gift_logs(r):
    """Balance logs (BalanceLogReq: type 0 income, 1 spending, none the withdrawals by id and state) and gift
    records (GiftRecordReq: type 1 given, 2 received, else all; allFlag) share this path."""
    uid, t = str(r.member['id']), r.q.get('type')
    if 'allFlag' in r.q or t not in (None, '0', '1'):
        return page([g for g in DB['gifts'][::-1] if g['userId'] == uid and t in (None, '', str(g['revenueExpenType']))], r)
    st, wid = arg(r, 'status'), arg(r, 'id')
    rows = [withdrawal_json(e) if 'state' in e else e for e in DB['balanceLogs'][::-1] if e['userId'] == uid]
    if t:
        return page([e for e in rows if (float(e['amount']) > 0) == (t == '0')], r)
    return page([e for e in rows if 'state' in e and wid in (None, e['id'], e['withdrawId']) and st in (None, str(e['state']))], r)


@route('POST', '/api/v1/member/sysMemberBalance/create')
def withdraw(r):
    m, account = r.member, need(arg(r, 'pd'), 'the account to pay to is required')
    amount = round(float(need(arg(r, 'amount'), 'amount is required')), 2)
    if amount < DB['withdrawMin'] or amount > m['balance']:
        raise Fail('the amount must be between %.2f and your balance' % DB['withdrawMin'])
    m.update(balance=round(m['balance'] - amount, 2), frozen=round(m['frozen'] + amount, 2))
    wid = new_id()
    log(m, -amount, 'Withdrawal', WITHDRAWAL[0], state=0, withdrawId=wid, withdrawType=str(arg(r, 'flag') or 0),
        account=account, orderNo='W' + wid)
    return ok()


@route('GET', '/api/v1/marketing/marketingGroupIns/list')
def airdrops(r):
    st = arg(r, 'status')
    return page([a for a in DB['airdrops'] if a['userId'] == str(r.member['id'])
                 and st in (None, str(a['groupStatus']))], r)


# ---- HTTP ----

class Req:
    pass


class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'

    def log_message(self, *a):
        pass

    def reply(self, status, body, ctype='application/json; charset=utf-8', headers=None):
        self.send_response(status)
        if ctype:
            self.send_header('Content-Type', ctype)
        for k, v in (headers or {}).items():
            self.send_header(k, v)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        if self.command != 'HEAD':
            self.wfile.write(body)

    def send_json(self, status, obj):
        base = 'http://%s/example-bucket' % (self.headers.get('Host') or '127.0.0.1')  # the seed's pictures
        self.reply(status, json.dumps(obj, ensure_ascii=False).replace('{oss}', base).encode())

    def read_body(self):
        if 'chunked' not in (self.headers.get('Transfer-Encoding') or ''):
            return self.rfile.read(int(self.headers.get('Content-Length') or 0))
        data = b''
        while True:
            size = int(self.rfile.readline().split(b';')[0], 16)
            data += self.rfile.read(size)
            self.rfile.readline()
            if not size:
                return data

    def handle_any(self):
        url = urlsplit(self.path)
        path = unquote(url.path)
        data = self.read_body()
        i = path.find('/api/v1/')  # whatever base path the app puts in front
        if i < 0:
            parts = path.lstrip('/').split('/', 1)
            if len(parts) < 2 or not parts[1]:
                return self.send_json(404, {'code': 404, 'message': 'not found'})
            if self.command == 'PUT':
                return oss_put(self, parts[0], parts[1], data)
            if self.command in ('GET', 'HEAD'):
                return oss_get(self, parts[0], parts[1])
            return oss_error(self, 405, 'MethodNotAllowed', 'The method is not allowed.')
        path = path[i:].rstrip('/')
        for method, rx, fn, auth in sorted(ROUTES, key=lambda x: x[1].groups):  # fixed paths before {id} ones
            mt = rx.match(path)
            if mt and method == self.command:
                break
        else:
            return self.send_json(404, {'code': 404, 'message': 'no such endpoint: %s %s' % (self.command, path)})
        r = Req()
        r.p, r.base = mt.groupdict(), 'http://%s' % (self.headers.get('Host') or '127.0.0.1')
        r.q = {k: re.sub(r'^(-?\d+)\.0$', r'\1', v[-1])  # whole numbers may come as 1.0
               for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        try:
            r.body = json.loads(data) if data.strip() else None
        except ValueError:
            return self.send_json(400, {'code': 400, 'message': 'the body is not JSON'})
        auth_header = self.headers.get('Authorization') or ''
        with LOCK:
            expire_orders()
            mid = TOKENS.get(auth_header[7:] if auth_header.startswith('Bearer ') else None)
            r.member = find('members', id=mid) if mid else None
            if auth and (not r.member or r.member.get('deleted')):
                return self.send_json(401, {'code': 401, 'message': 'token invalid or expired, please log in again',
                                            'detail': path})
            try:
                resp = fn(r)
            except Fail as e:
                return self.send_json(e.status, {'code': e.code, 'message': str(e)})
        self.send_json(200, resp)

    do_GET = do_POST = do_PUT = do_DELETE = do_HEAD = handle_any


def load_seed():
    with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'seed.json'), encoding='utf-8') as f:
        DB.update(json.load(f))
    DB['seq'] = 100000


def main():
    ap = argparse.ArgumentParser(description=__doc__)
    ap.add_argument('--port', type=int, default=8080, help='0 picks a free port')
    ap.add_argument('--host', default='127.0.0.1')
    a = ap.parse_args()
    server = ThreadingHTTPServer((a.host, a.port), Handler)
    server.daemon_threads = True
    load_seed()
    print('listening on %d' % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == '__main__':
    main()
